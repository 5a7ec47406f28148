package font;

/** A font weight, 400 being normal; weights are equal when their values are. */
public final class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight)other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
