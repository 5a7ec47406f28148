package views;

import android.content.Context;
import android.widget.FrameLayout;

/** A pager container of the app's view tree. */
public class PagerContainerView extends FrameLayout {
    public PagerContainerView(Context context) {
        super(context);
    }
}
