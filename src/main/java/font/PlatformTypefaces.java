package font;

import android.graphics.Typeface;

/** Makes platform typefaces for a family, weight and style (0 normal, 1 italic). */
public interface PlatformTypefaces {
    Typeface createNamed(GenericFontFamily name, FontWeight fontWeight, int fontStyle);

    Typeface createDefault(FontWeight fontWeight, int fontStyle);
}
