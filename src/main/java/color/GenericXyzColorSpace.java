/*
 * Describes an XYZ color space whose components are all held to the range -2 to 2. Every
 * conversion, packing step and bounds query applies that same clamp, and the bounds are the same
 * for every component index.
 */
package color;

import kotlin.jvm.internal.Intrinsics;

import graphics.ColorFactory;

import kotlin.ranges.RangesKt;

public final class GenericXyzColorSpace extends ColorSpace {

    public GenericXyzColorSpace() {
        super("Generic XYZ", ColorModel.XYZ, 14);
    }

    public static float clamp(float x) {
        // Values outside the range snap to the nearer end, so 3.5 becomes 2.0 and -7 becomes -2.0.
        return RangesKt.coerceIn(x, -2.0F, 2.0F);
    }

    @Override
    public final long convertTo(float x, float y, float z, float alpha, ColorSpace destination) {

        Intrinsics.checkNotNull(destination, "colorSpace");
        return ColorFactory.fromXyza(clamp(x), clamp(y), clamp(z), alpha, (destination));
    }

    @Override
    public final float[] clampArray(float[] values) {
        // Writes back into the given array, which needs at least three elements, and returns that
        // same array.
        values[0] = (clamp(values[0]));
        values[1] = (clamp(values[1]));
        values[2] = (clamp(values[2]));
        return values;
    }

    @Override
    public final float[] clampArrayInPlace(float[] values) {
        values[0] = (clamp(values[0]));
        values[1] = (clamp(values[1]));
        values[2] = (clamp(values[2]));
        return values;
    }

    @Override
    public final float maxValue(int component) {
        return 2.0F;
    }

    @Override
    public final float minValue(int component) {
        return -2.0F;
    }

    @Override
    public final long pack(float x, float y, float z) {
        float clampedX = clamp(x);
        float clampedY = clamp(y);
        long packedX = ((long) Float.floatToIntBits(clampedX)) << 32;
        // The mask stops a negative y, whose bits would sign-extend, from overwriting the x half.
        // For example, x = 1.0 and y = 0.5 pack to 0x3F8000003F000000. z is not stored here; toZ
        // supplies it.
        long packedY = ((long) Float.floatToIntBits(clampedY)) & 0xFFFFFFFFL;
        return packedX | packedY;
    }

    @Override
    public final float toZ(float x, float y, float z) {
        return clamp(z);
    }

}
