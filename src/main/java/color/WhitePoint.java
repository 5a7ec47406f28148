/*
 * Holds a white point as xy chromaticity and converts it to XYZ with Y fixed at 1. Equality and
 * hashing go by float bits.
 */
package color;

public final class WhitePoint {

    public final float x;

    public final float y;

    public WhitePoint(float x, float y) {

        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        // X = x/y and Z = (1 − x − y)/y, so (0.3127, 0.329) gives about (0.9505, 1, 1.0891). A y
        // of 0 yields Infinity or NaN instead of an exception.
        return new float[]{this.x / y, 1.0F, ((1.0F - this.x) - y) / y};
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + this.x + ", y=" + y + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WhitePoint)) {
            return false;
        } else {
            WhitePoint whitepoint = (WhitePoint) other;

            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches floatToIntBits in hashCode.
            if (Float.compare(this.x, whitepoint.x) != 0) {
                return false;
            } else {
                return Float.compare(y, whitepoint.y) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        return ((Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(y));
    }

}
