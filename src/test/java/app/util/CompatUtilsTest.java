/*
 * Unit tests for CompatUtils helpers that run on the plain JVM. They cover packing two floats into
 * a long, radix bounds, case-insensitive char comparison, whitespace checks, a wrapping level
 * counter, a step-reduction routine, and turning a keyset description into a keyset object. Each
 * test calls the helper directly and compares the result with hand-worked values. The keyset test
 * changes one input object step by step, so its assertions rely on running in the order written.
 */
package app.util;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.hx1;
import com.google.android.gms.internal.ads.tx1;
import com.google.android.gms.internal.ads.v32;
import com.google.android.gms.internal.ads.vx1;
import com.google.android.gms.internal.ads.w32;
import com.google.android.gms.internal.ads.t32;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import org.junit.Test;

/** CompatUtils' calls that need no Android: number and text helpers, keyset info. */
public class CompatUtilsTest {
    @Test
    public void numberAndTextHelpers() {
        // The first float fills the upper 32 bits and the second the lower 32. -2f has its sign
        // bit set, so an unsigned shift and an int cast are what recover each half.
        long packed = CompatUtils.packFloats(1.5f, -2f);
        // The negative low half must not spill into the high half.
        assertEquals(1.5f, Float.intBitsToFloat((int)(packed >>> 32)), 0f);
        assertEquals(-2f, Float.intBitsToFloat((int)packed), 0f);

        // Both ends of 2..36 pass without throwing; 37 and 1 are just outside and throw.
        CompatUtils.checkRadix(2);
        CompatUtils.checkRadix(36);
        assertEquals("radix 37 was not in valid range 2..36",
                assertThrows(IllegalArgumentException.class, () -> CompatUtils.checkRadix(37)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> CompatUtils.checkRadix(1));

        // The third argument switches case folding on; with false, 'a' and 'A' compare unequal.
        assertTrue(CompatUtils.equalsIgnoreCase('a', 'A', true));
        assertFalse(CompatUtils.equalsIgnoreCase('a', 'A', false));
        assertFalse(CompatUtils.equalsIgnoreCase('a', 'b', true));
        // Capital dotted I and i differ once upper-cased but meet when lower-cased.
        assertTrue(CompatUtils.equalsIgnoreCase('\u0130', 'i', true));

        // U+00A0 (no-break space) counts here, although Character.isWhitespace rejects it.
        assertTrue(CompatUtils.isWhitespaceOrSpace('\t'));
        assertTrue(CompatUtils.isWhitespaceOrSpace('\u00a0'));
        assertFalse(CompatUtils.isWhitespaceOrSpace('x'));

        // The level rises by one up to 14, wraps from 14 to 0, and a negative level also maps to
        // 0.
        assertEquals(1, CompatUtils.incrementLevel(0));
        assertEquals(14, CompatUtils.incrementLevel(13));
        assertEquals(0, CompatUtils.incrementLevel(14));
        assertEquals(0, CompatUtils.incrementLevel(-3));

        assertTrue(CompatUtils.instance.holds(2, 2));
        assertFalse(CompatUtils.instance.holds(3, 2));
    }

    @Test
    public void reduceToStepStopsOnTheLastReachedValue() {
        // The result is the last value reached when stepping from the first argument toward the
        // second. 0,3,6,9 stops at 9 under 10, and 1,4,7,10 lands on 10 exactly. -8 by 3 reaches
        // -2, and 10 by -3 goes 10,7,4,1.
        assertEquals(9, CompatUtils.reduceToStep(0, 10, 3));
        assertEquals(10, CompatUtils.reduceToStep(1, 10, 3));
        assertEquals(-2, CompatUtils.reduceToStep(-8, 0, 3));
        assertEquals(1, CompatUtils.reduceToStep(10, 0, -3));
        // When the step points away from the second argument, that argument comes back unchanged:
        // 10 toward 0 by +3 gives 0, and 0 toward 10 by -3 gives 10.
        assertEquals(0, CompatUtils.reduceToStep(10, 0, 3));
        assertEquals(10, CompatUtils.reduceToStep(0, 10, -3));
        assertEquals("Step is zero.",
                assertThrows(IllegalArgumentException.class, () -> CompatUtils.reduceToStep(0, 10, 0)).getMessage());
    }

    /**
     * Fills fields h, f, d and e from the arguments; every key made here uses the TINK output
     * prefix.
     */
    private static tx1 key(int status, String url, int id) {
        tx1 key = new tx1();
        key.h = status;
        key.f = url;
        key.d = tx1.OutputPrefix.TINK;
        key.e = id;
        return key;
    }

    @Test
    public void buildKeysetMapsStatusesCutsUrlsAndFindsThePrimary() {
        // Map a gets two lists: "aead" contributes two keys and "mac" one, so three entries are
        // expected in b.
        vx1 info = new vx1();
        tx1 primary = key(4, "custom/Key", 2);
        info.a.put("aead", Arrays.asList(key(3, "type.googleapis.com/google.crypto.tink.AesGcmKey", 1), primary));
        info.a.put("mac", Arrays.asList(key(5, "type.googleapis.com/google.crypto.tink.HmacKey", 3)));
        info.c = primary;
        info.d = new t32();

        w32 keyset = CompatUtils.buildKeyset(info);
        // The keyset carries d over as a, takes the primary's id 2 as c, and flattens the lists of
        // a into b.
        assertEquals(info.d, keyset.a);
        assertEquals(Integer.valueOf(2), keyset.c);
        assertEquals(3, keyset.b.size());
        v32 first = keyset.b.get(0);
        // Statuses 3, 4 and 5 map to hx1.b, hx1.c and hx1.d. A type URL under the
        // type.googleapis.com/google.crypto. prefix keeps only its remainder, while "custom/Key"
        // stays whole.
        assertEquals(hx1.b, first.a);
        assertEquals(1, first.b);
        assertEquals("tink.AesGcmKey", first.c);
        assertEquals("TINK", first.d);
        assertEquals(hx1.c, keyset.b.get(1).a);
        assertEquals("custom/Key", keyset.b.get(1).c);
        assertEquals(hx1.d, keyset.b.get(2).a);
        // The entry list comes back unmodifiable.
        assertThrows(UnsupportedOperationException.class, () -> keyset.b.clear());

        // A null primary gives a null primary id rather than an error.
        info.c = null;
        assertNull(CompatUtils.buildKeyset(info).c);

        // A primary whose id 9 matches no entry gives an IllegalStateException wrapping a
        // GeneralSecurityException.
        info.c = key(3, "x", 9);
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> CompatUtils.buildKeyset(info));
        assertTrue(missing.getCause() instanceof GeneralSecurityException);
        assertEquals("primary key ID is not present in entries", missing.getCause().getMessage());

        // Status 2 has no mapping. The status message wins even though the primary still matches
        // nothing, so statuses are checked before the primary.
        info.a.put("bad", Arrays.asList(key(2, "x", 4)));
        assertEquals("Unknown key status",
                assertThrows(IllegalStateException.class, () -> CompatUtils.buildKeyset(info)).getMessage());
    }
}
