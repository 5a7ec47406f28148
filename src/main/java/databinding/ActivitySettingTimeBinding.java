/*
 * Wraps the inflated activity_setting_time layout. inflate builds it with no parent, finds the
 * back image and the time radio group inside it by id, and passes all three to the constructor.
 * getRoot returns the LinearLayout root for the activity to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;

/** The views of activity_setting_time that ActivitySettingTime uses. */
public final class ActivitySettingTimeBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imgBack;
    public final RadioGroup rgTime;

    public ActivitySettingTimeBinding(LinearLayout root, ImageView imgBack, RadioGroup rgTime) {
        this.root = root;
        this.imgBack = imgBack;
        this.rgTime = rgTime;
    }

    public static ActivitySettingTimeBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's top view to be a LinearLayout, or it throws
        // ClassCastException. The null parent leaves attaching the view to the caller.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_setting_time, null, false);
        return new ActivitySettingTimeBinding(root, root.findViewById(R.id.img_back), root.findViewById(R.id.rg_time));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
