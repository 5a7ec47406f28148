package color;

/**
 * A colour space: name, model and an id (0 to 63) that packed colours carry. clampArray turns this
 * space's values into XYZ and clampArrayInPlace turns XYZ into this space, both in the given array.
 */
public abstract class ColorSpace {
    public final String name;
    public final ColorModel model;
    public final int id;

    protected ColorSpace(String name, ColorModel model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    /** Packs the XYZ colour x, y, z with alpha as a colour of the destination space. */
    public abstract long convertTo(float x, float y, float z, float alpha, ColorSpace destination);

    public abstract float[] clampArray(float[] values);

    public abstract float[] clampArrayInPlace(float[] values);

    public abstract float maxValue(int component);

    public abstract float minValue(int component);

    /** The chromaticity x and y of a colour, packed as two floats. */
    public abstract long pack(float firstValue, float x, float z);

    public abstract float toZ(float x, float y, float z);
}
