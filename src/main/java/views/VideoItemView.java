package views;

import android.content.Context;
import android.widget.VideoView;

/** A video item of the app's view tree. */
public class VideoItemView extends VideoView {
    public VideoItemView(Context context) {
        super(context);
    }
}
