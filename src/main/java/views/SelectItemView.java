package views;

import android.content.Context;
import android.widget.Spinner;

/** A drop-down selection item of the app's view tree. */
public class SelectItemView extends Spinner {
    public SelectItemView(Context context) {
        super(context);
    }
}
