package views;

import android.content.Context;
import android.view.View;

/** A separator line of the app's view tree. */
public class SeparatorItemView extends View {
    public SeparatorItemView(Context context) {
        super(context);
    }
}
