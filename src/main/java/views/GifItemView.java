package views;

import android.content.Context;

/** An animated image item; an image item too. */
public class GifItemView extends ImageItemView {
    public GifItemView(Context context) {
        super(context);
    }
}
