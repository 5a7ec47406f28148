/*
 * Encodes one object as JSON onto a caller's Writer, building a fresh JsonValueWriter per call
 * that holds the config's maps by reference.
 */
package app.json;

import java.io.IOException;
import java.io.Writer;

public final class JsonEncoder implements encoding.ReportEncoder {
    public final JsonConfig config;

    public JsonEncoder(JsonConfig config) {
        this.config = config;
    }

    public final void encode(Object obj, Writer writer) throws IOException {
        JsonConfig jsonConfig = this.config;
        JsonValueWriter jsonValueWriter = new JsonValueWriter(writer, jsonConfig.objectEncoders, jsonConfig.valueEncoders, jsonConfig.fallbackEncoder, jsonConfig.serializeNulls);
        jsonValueWriter.encodeValue(obj);
        jsonValueWriter.checkNotClosed();
        // Flushes the given Writer through the JsonWriter; the Writer is not closed here.
        jsonValueWriter.writer.flush();
    }
}
