package pa;

import java.io.IOException;

/** Encodes a value of type T through an encoding context of type C. */
public interface a_2<T, C> {
    void a(T obj, C context) throws IOException;
}
