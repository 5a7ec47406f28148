/*
 * Robolectric tests of ConfigAdapter, whose constructor code picks its behaviour. Code 0 parses a
 * BinaryImage from JSON, and the other codes choose which rule check() and isValid() apply. parse
 * feeds a JsonReader over a string; the remaining tests call each mode directly with values on
 * either side of its limits.
 */
package color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.ab_2;

import crashreport.BinaryImage;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies android.util.JsonReader and Bundle at test time.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigAdapterTest {
    private static BinaryImage parse(String json) throws IOException {
        return (BinaryImage) new ConfigAdapter(0).parse(new JsonReader(new StringReader(json)));
    }

    @Test
    public void parsesABinaryImage() throws IOException {
        // uuid is read as Base64 and decoded as UTF-8, so a non-ASCII text also checks the
        // charset.
        String uuid = Base64.getEncoder().encodeToString("ü-123".getBytes(StandardCharsets.UTF_8));
        // The unknown "extra" field, with a nested array and object, is skipped without disturbing
        // the fields after it.
        BinaryImage image = parse("{\"baseAddress\":4096,\"extra\":{\"a\":[1,{\"b\":2}]},\"size\":256,"
                + "\"name\":\"libapp.so\",\"uuid\":\"" + uuid + "\"}");
        assertEquals(Long.valueOf(4096), image.baseAddress);
        assertEquals(Long.valueOf(256), image.size);
        assertEquals("libapp.so", image.name);
        assertEquals("ü-123", image.uuid);

        // Fields missing from the JSON stay null.
        BinaryImage partial = parse("{\"name\":\"x\"}");
        assertNull(partial.baseAddress);
        assertNull(partial.uuid);
        // Text that is not Base64 throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> parse("{\"uuid\":\"*not base64*\"}"));
    }

    @Test
    public void checkAndIsValidPerType() {
        // Mode 3 accepts both null and empty text.
        assertTrue(new ConfigAdapter(3).check(null));
        assertTrue(new ConfigAdapter(3).check(""));
        // Long bounds: mode 7 rejects negatives, mode 12 accepts 99 but not 100, and mode 21
        // rejects -5.
        assertFalse(new ConfigAdapter(7).check(-1L));
        assertTrue(new ConfigAdapter(7).check(0L));
        assertTrue(new ConfigAdapter(12).check(99L));
        assertFalse(new ConfigAdapter(12).check(100L));
        assertFalse(new ConfigAdapter(21).check(-5L));
        // Mode 22 rejects NaN, and mode 23 rejects 1.5.
        assertTrue(new ConfigAdapter(22).check(1.0));
        assertFalse(new ConfigAdapter(22).check(Double.NaN));
        assertFalse(new ConfigAdapter(23).check(1.5));
        // Mode 28 allows values up to 360.
        assertTrue(new ConfigAdapter(28).check(360L));
        assertFalse(new ConfigAdapter(28).check(361L));
        // Unlike mode 3, mode 26 rejects empty text and throws on null.
        assertFalse(new ConfigAdapter(26).check(""));
        assertThrows(NullPointerException.class, () -> new ConfigAdapter(26).check(null));
        // Mode 0 rejects empty text, while the unlisted code 99 accepts non-empty text.
        assertFalse(new ConfigAdapter(0).check(""));
        assertTrue(new ConfigAdapter(99).check("id"));

        // isValid per mode: 6 and 99 reject an empty list, 15 accepts one element, and 8 throws on
        // null.
        assertFalse(new ConfigAdapter(6).isValid(List.of()));
        assertTrue(new ConfigAdapter(15).isValid(List.of(1)));
        assertFalse(new ConfigAdapter(99).isValid(List.of()));
        assertThrows(NullPointerException.class, () -> new ConfigAdapter(8).isValid(null));

        // In mode 0, apply returns its input unchanged, and fromBundle wraps the bundle so its
        // entries stay readable through values.
        assertEquals(0.7, new ConfigAdapter(0).apply(0.7), 0.0);
        Bundle bundle = new Bundle();
        bundle.putInt("k", 1);
        assertEquals(1, ((ab_2) new ConfigAdapter(0).fromBundle(bundle)).values.getInt("k"));
    }
}
