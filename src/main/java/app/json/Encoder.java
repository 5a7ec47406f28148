package app.json;

import java.io.IOException;

/** Encodes a value of type T through an encoding context of type C. */
public interface Encoder<T, C> {
    void encode(T obj, C context) throws IOException;
}
