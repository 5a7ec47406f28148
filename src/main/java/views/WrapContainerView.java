package views;

import android.content.Context;
import android.widget.FrameLayout;

/** A container that wraps its children. */
public class WrapContainerView extends FrameLayout {
    public WrapContainerView(Context context) {
        super(context);
    }
}
