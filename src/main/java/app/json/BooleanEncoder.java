package app.json;

import java.io.IOException;

/** Writes a Boolean as a JSON boolean. */
public final class BooleanEncoder implements ValueEncoder<Boolean> {
    @Override
    public void encode(Boolean value, ValueEncoderContext context) throws IOException {
        context.add(value);
    }
}
