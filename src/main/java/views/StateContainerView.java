package views;

import android.content.Context;
import android.widget.FrameLayout;

/** A container that shows one state of its children. */
public class StateContainerView extends FrameLayout {
    public StateContainerView(Context context) {
        super(context);
    }
}
