/*
 * Holds the views of the alarm screen. The constructor only stores what it is given and looks
 * nothing up, so the caller must pass views from one inflated tree.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnotix.batterycharging.chargingshow.batterynotifier.customview.SwitchButton;

/** The views of activity_alarm that ActivitySettingAlarm uses; built by ActivitySettingAlarmInflater. */
public final class ActivityAlarmBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imgBack;
    public final RecyclerView recyclerView;
    public final SwitchButton swAlarm;
    public final View vLine;

    /**
     * The order of the arguments matters. getRoot hands back root as given, and this becomes the
     * activity's content.
     */
    public ActivityAlarmBinding(ConstraintLayout root, ImageView imgBack, RecyclerView recyclerView, SwitchButton swAlarm, View vLine) {
        this.root = root;
        this.imgBack = imgBack;
        this.recyclerView = recyclerView;
        this.swAlarm = swAlarm;
        this.vLine = vLine;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
