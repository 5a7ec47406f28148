package pa;

/** Encodes a value as one bare value written to a value context. */
public interface f_2<T> extends a_2<T, g_2> {
}
