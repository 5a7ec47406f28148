/*
 * Tests JsonEncoder, which writes objects as JSON using a JsonConfig of per-class ObjectEncoders.
 * One test writes a map holding every supported value kind and pins the exact text. The other
 * shows that setting serializeNulls to true leaves out null map entries and null fields, and
 * checks the messages for non-String keys and for types with no encoder.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

@RunWith(RobolectricTestRunner.class)
public class JsonEncodingTest {
    /**
     * The fields are fixed, so every Point encodes as x 3, visible true, tag null.
     */
    static final class Point {
        final int x = 3;
        final boolean visible = true;
        final Object tag = null;
    }

    private static JsonConfig config() {
        JsonConfig config = new JsonConfig();
        // The fields come out in the order the lambda adds them.
        config.registerEncoder(Point.class, (ObjectEncoder<Point>) (p, context) -> context.add(FieldDescriptor.of("x"), p.x)
                .add(FieldDescriptor.of("visible"), p.visible).add(FieldDescriptor.of("tag"), p.tag));
        return config;
    }

    private static String encode(JsonConfig config, Object obj) throws IOException {
        StringWriter out = new StringWriter();
        new JsonEncoder(config).encode(obj, out);
        return out.toString();
    }

    @Test
    public void encodesAMapOfEveryKind() throws IOException {
        // LinkedHashMap keeps insertion order, which the expected string depends on.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("text", "a\"b");
        map.put("count", 42);
        map.put("ratio", 1.5);
        map.put("on", true);
        // Date(0) is the epoch, written as an ISO 8601 UTC string with milliseconds.
        map.put("date", new Date(0));
        // Byte arrays become Base64 text: the bytes 1, 2, 3 form the 24 bits that encode to AQID.
        map.put("bytes", new byte[]{1, 2, 3});
        // Enum values are written as their names.
        map.put("unit", TimeUnit.SECONDS);
        map.put("list", List.of(1, "x", List.of()));
        map.put("ints", new int[]{1, 2});
        map.put("point", new Point());
        // With serializeNulls left at its default, a null value is still written as null.
        map.put("none", null);
        // The quote inside the first value is escaped with a backslash.
        assertEquals("{\"text\":\"a\\\"b\",\"count\":42,\"ratio\":1.5,\"on\":true,\"date\":\"1970-01-01T00:00:00.000Z\","
                + "\"bytes\":\"AQID\",\"unit\":\"SECONDS\",\"list\":[1,\"x\",[]],\"ints\":[1,2],"
                + "\"point\":{\"x\":3,\"visible\":true,\"tag\":null},\"none\":null}", encode(config(), map));
    }

    @Test
    public void nullFieldsKeysAndUnknownTypes() throws IOException {
        JsonConfig config = config();
        config.serializeNulls = true;
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("none", null);
        map.put("point", new Point());
        assertEquals("{\"point\":{\"x\":3,\"visible\":true}}", encode(config, map));

        // The key check runs before any value is written, so an Integer key fails the whole
        // encode.
        EncodingException badKey = assertThrows(EncodingException.class, () -> encode(config(), Map.of(1, "x")));
        assertEquals("Only String keys are currently supported in maps, got 1 of type class java.lang.Integer instead.",
                badKey.getMessage());
        // A list element with no registered encoder also fails the whole encode.
        EncodingException unknown = assertThrows(EncodingException.class, () -> encode(config(), List.of(new Object())));
        assertEquals("Couldn't find encoder for type java.lang.Object", unknown.getMessage());
    }
}
