package app.json;

import java.io.IOException;

/** Writes a String as a JSON string. */
public final class StringEncoder implements ValueEncoder<String> {
    @Override
    public void encode(String value, ValueEncoderContext context) throws IOException {
        context.add(value);
    }
}
