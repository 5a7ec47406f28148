package views;

import android.content.Context;
import android.widget.SeekBar;

/** A slider item of the app's view tree. */
public class SliderItemView extends SeekBar {
    public SliderItemView(Context context) {
        super(context);
    }
}
