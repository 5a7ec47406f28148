package views;

import android.content.Context;
import android.widget.ImageView;

/** An image item of the app's view tree. */
public class ImageItemView extends ImageView {
    public ImageItemView(Context context) {
        super(context);
    }
}
