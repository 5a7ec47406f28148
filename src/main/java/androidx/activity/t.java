package androidx.activity;

import android.graphics.Typeface;

import font.FontWeight;

/** Typeface style helper. */
public final class t {
    private t() {
    }

    /** The platform Typeface style for a weight and style: bold from weight 600, italic for style 1. */
    public static int g(FontWeight fontWeight, int fontStyle) {
        boolean bold = fontWeight.weight >= 600;
        boolean italic = fontStyle == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        return bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
