package graphics;

import color.ColorSpace;

/**
 * Packs colours in 64 bits: three 16-bit half floats (components in the destination space), alpha in
 * 10 bits (0 to 1023), then the space's 6-bit id.
 */
public final class ColorFactory {
    private ColorFactory() {
    }

    /** Converts the XYZ colour into destination and packs it. */
    public static long fromXyza(float x, float y, float z, float alpha, ColorSpace destination) {
        float[] v = destination.clampArrayInPlace(new float[]{x, y, z});
        long a = (long) (Math.max(0f, Math.min(1f, alpha)) * 1023f + 0.5f);
        return (toHalf(v[0]) << 48) | (toHalf(v[1]) << 32) | (toHalf(v[2]) << 16) | (a << 6) | (destination.id & 0x3F);
    }

    private static long toHalf(float f) {
        return android.util.Half.toHalf(f) & 0xFFFF;
    }
}
