package app.json;

/** Encodes an object as the fields it adds to an object context. */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
