package encoding;

import java.io.IOException;
import java.io.Writer;

/** Writes a report object to a Writer. */
public interface ReportEncoder {
    void encode(Object obj, Writer writer) throws IOException;
}
