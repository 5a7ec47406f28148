package font;

import android.graphics.Typeface;

/** The platform Typeface style for a font weight and style. */
public final class TypefaceStyle {
    private TypefaceStyle() {
    }

    /** The platform Typeface style for a weight and style: bold from weight 600, italic for style 1. */
    public static int of(FontWeight fontWeight, int fontStyle) {
        boolean bold = fontWeight.weight >= 600;
        boolean italic = fontStyle == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        return bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
