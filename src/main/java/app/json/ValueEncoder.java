package app.json;

/** Encodes a value as one bare value written to a value context. */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
