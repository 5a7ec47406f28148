package comparison;

/** Relations between values. */
public final class Comparisons {
    private Comparisons() {
    }

    /** A relation between two ints. */
    public interface IntRelation {
        boolean holds(int first, int second);
    }
}
