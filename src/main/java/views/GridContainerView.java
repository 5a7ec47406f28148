package views;

import android.content.Context;
import android.widget.GridLayout;

/** A grid container of the app's view tree. */
public class GridContainerView extends GridLayout {
    public GridContainerView(Context context) {
        super(context);
    }
}
