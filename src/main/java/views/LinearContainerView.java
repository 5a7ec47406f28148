package views;

import android.content.Context;
import android.widget.LinearLayout;

/** A linear container of the app's view tree. */
public class LinearContainerView extends LinearLayout {
    public LinearContainerView(Context context) {
        super(context);
    }
}
