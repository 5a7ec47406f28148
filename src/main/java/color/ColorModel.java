package color;

/** The model of a colour space's components. */
public enum ColorModel {
    XYZ
}
