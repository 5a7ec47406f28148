package views;

import android.content.Context;
import android.widget.FrameLayout;

/** A frame container of the app's view tree. */
public class FrameContainerView extends FrameLayout {
    public FrameContainerView(Context context) {
        super(context);
    }
}
