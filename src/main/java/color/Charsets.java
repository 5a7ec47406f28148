package color;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    /** The charset of decoded report texts. */
    public static final Charset REPORT_CHARSET = StandardCharsets.UTF_8;
}
