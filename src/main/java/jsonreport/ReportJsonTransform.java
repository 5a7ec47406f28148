package jsonreport;

import android.util.JsonReader;

import app.json.JsonConfig;
import app.json.JsonEncoder;
import encoding.ReportEncoder;

import java.io.IOException;

/** Report JSON: the encoder that writes reports and the parser contract that reads their objects. */
public final class ReportJsonTransform {
    public static final ReportEncoder ENCODER = new JsonEncoder(new JsonConfig());

    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }
}
