package app.util;

/** A packed pair of floats (see CompatUtils.packFloats); defaultValue is its stability marker. */
public final class PackedOffset {
    public static final int defaultValue = 0;

    private PackedOffset() {
    }
}
