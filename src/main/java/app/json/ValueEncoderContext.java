package app.json;

import java.io.IOException;

/** Where a value encoder writes its one value. */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
