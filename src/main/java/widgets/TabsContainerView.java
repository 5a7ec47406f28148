/*
 * A LinearLayout subclass whose one constructor takes only a context.
 */
package widgets;

import android.content.Context;
import android.widget.LinearLayout;

/** A container of tabs. */
public class TabsContainerView extends LinearLayout {
    public TabsContainerView(Context context) {
        super(context);
    }
}
