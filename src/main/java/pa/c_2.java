package pa;

/** Describes one field of an encoded object; a is the field's name. */
public final class c_2 {
    public final String a;

    public c_2(String a) {
        this.a = a;
    }
}
