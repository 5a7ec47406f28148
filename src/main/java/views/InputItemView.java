package views;

import android.content.Context;
import android.widget.EditText;

/** A text input item of the app's view tree. */
public class InputItemView extends EditText {
    public InputItemView(Context context) {
        super(context);
    }
}
