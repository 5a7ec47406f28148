package pa;

/** Encodes an object as the fields it adds to an object context. */
public interface d_2<T> extends a_2<T, e_2> {
}
