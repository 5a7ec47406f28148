/*
 * Holds the encoder registries and the settings that JsonEncoder hands to each JsonValueWriter.
 * These are a map of object encoders, whose output is wrapped in a JSON object, a map of value
 * encoders, which write one bare value, a shared fallback, and a null-handling flag that defaults
 * to false. The constructor seeds String, Boolean and Date as value encoders, and registerEncoder
 * adds object encoders.
 */
package app.json;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonConfig implements EncoderConfig<JsonConfig> {
    public static final UnsupportedTypeEncoder unsupportedEncoder = new UnsupportedTypeEncoder();
    public static final StringEncoder stringEncoder = new StringEncoder();
    public static final BooleanEncoder booleanEncoder = new BooleanEncoder();
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final HashMap objectEncoders = new HashMap<>();
    public final HashMap valueEncoders = new HashMap<>();
    public final UnsupportedTypeEncoder fallbackEncoder = unsupportedEncoder;
    public boolean serializeNulls = false;

    public static final class DateEncoder implements ValueEncoder {
        public static final SimpleDateFormat dateFormat;

        static {
            // Example: new Date(0) formats as 1970-01-01T00:00:00.000Z; the Z is literal text, so
            // it is correct only because the zone is set to UTC below.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object obj, Object context) throws IOException {
            ((ValueEncoderContext) context).add(dateFormat.format((Date) obj));
        }
    }

    public JsonConfig() {
        this.valueEncoders.put(String.class, stringEncoder);
        // Removing the class from the other map keeps each class in one map at a time, as long as
        // registration goes through this class.
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, booleanEncoder);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, dateEncoder);
        this.objectEncoders.remove(Date.class);
    }

    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder encoder) {
        this.objectEncoders.put(cls, encoder);
        // Same rule in reverse: an object encoder replaces any value encoder, so registering
        // String here makes strings encode as objects. Returns this for chaining.
        this.valueEncoders.remove(cls);
        return this;
    }
}
