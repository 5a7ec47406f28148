package app.json;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import pa.g_2;

/**
 * Each class sits in at most one of objectEncoders or valueEncoders; every registration removes it
 * from the other map.
 */
public final class JsonConfig implements qa.a_2<JsonConfig> {
    public static final UnsupportedTypeEncoder unsupportedEncoder = new UnsupportedTypeEncoder();
    public static final ra.b_2 stringEncoder = new ra.b_2();
    public static final ra.c_2 booleanEncoder = new ra.c_2();
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final HashMap objectEncoders = new HashMap<>();
    public final HashMap valueEncoders = new HashMap<>();
    public final UnsupportedTypeEncoder fallbackEncoder = unsupportedEncoder;
    public boolean serializeNulls = false;

    public static final class DateEncoder implements pa.f_2 {
        public static final SimpleDateFormat dateFormat;

        static {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat = simpleDateFormat;
            // The pattern ends in a literal 'Z', so the zone must be UTC or the printed time would
            // not match that suffix.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void a(Object obj, Object context) throws IOException {
            ((g_2) context).e(dateFormat.format((Date) obj));
        }
    }

    public JsonConfig() {
        this.valueEncoders.put(String.class, stringEncoder);
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, booleanEncoder);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, dateEncoder);
        this.objectEncoders.remove(Date.class);
    }

    /**
     * Object encoders are wrapped in braces when used; registering one drops any value encoder for
     * the same class. Returns this for chaining.
     */
    public final qa.a_2 registerEncoder(Class cls, pa.d_2 encoder) {
        this.objectEncoders.put(cls, encoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
