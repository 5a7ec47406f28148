/*
 * Tests GenericXyzColorSpace: converting into a packed 64-bit colour, clamping to -2..2, packing
 * two values, and the white point and gamma helpers used with it.
 */
package color;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ColourSpaceTest {
    /**
     * One instance serves as both the source and the destination space.
     */
    private final GenericXyzColorSpace xyz = new GenericXyzColorSpace();

    @Test
    public void convertsClampsAndPacksIntoTheDestination() {
        // 2.0, 0.5 and -2.0 as half floats, alpha 1.0 as 1023, then the space id 14.
        assertEquals(0x40003800C000FFCEL, xyz.convertTo(3f, 0.5f, -3f, 1f, xyz));
        // A null destination throws instead of falling back to a default.
        assertThrows(NullPointerException.class, () -> xyz.convertTo(0f, 0f, 0f, 1f, null));
    }

    @Test
    public void whitePointGammaAndClampRules() {
        // toXyz gives (x/y, 1, (1−x−y)/y): 0.3/0.5 = 0.6 and 0.2/0.5 = 0.4.
        assertArrayEquals(new float[]{0.6f, 1f, 0.4f}, new WhitePoint(0.3f, 0.5f).toXyz(), 1e-6f);

        GammaFunction gamma = new GammaFunction(2.2);
        InverseGammaFunction inverse = new InverseGammaFunction(2.2);
        assertEquals(Math.pow(0.5, 2.2), gamma.apply(0.5), 1e-12);
        assertEquals(0.5, inverse.apply(gamma.apply(0.5)), 1e-12);
        // Negative input gives 0 from both curves rather than NaN.
        assertEquals(0.0, gamma.apply(-1.0), 0.0);
        assertEquals(0.0, inverse.apply(-1.0), 0.0);

        float[] values = {5f, -0.5f, -9f};
        // clampArray works in place and returns the same array; values beyond ±2 are cut to the
        // limit.
        assertSame(values, xyz.clampArray(values));
        assertArrayEquals(new float[]{2f, -0.5f, -2f}, values, 0f);
        // toZ clamps its third value, so 5 becomes 2.
        assertEquals(2f, xyz.toZ(0f, 0f, 5f), 0f);
        // Only the first two values are packed; a negative second one keeps the first intact.
        assertEquals(0x400000003E800000L, xyz.pack(3f, 0.25f, 9f));
        // -1f is 0xBF800000 in the low half, and the high half holds the first value, 0.
        assertEquals(0x00000000BF800000L, xyz.pack(0f, -1f, 0f));
    }
}
