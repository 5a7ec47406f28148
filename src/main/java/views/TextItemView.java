package views;

import android.content.Context;
import android.widget.TextView;

/** A text item of the app's view tree. */
public class TextItemView extends TextView {
    public TextItemView(Context context) {
        super(context);
    }
}
