/*
 * Holds the preferences screen's rows and switches, passed in already found; getRoot exposes root.
 * The switches are SwitchButton, so their OnToggleListener hears only changes the user makes, not
 * setChecked calls made while showing saved values.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.batterycharging.chargingshow.batterynotifier.customview.SwitchButton;

/** The views of activity_preferences that PreferencesActivity uses; built by InflateBindingFunction. */
public final class ActivityPreferencesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout btnSetAlarm;
    public final LinearLayout btnSetTime;
    public final LinearLayout btnSettings;
    public final LinearLayout btnSpecialPermission;
    public final ImageView imgBack;
    public final SwitchButton swAllowLockscreen;
    public final SwitchButton swAllowSound;
    public final SwitchButton swBatteryPercent;
    public final SwitchButton swTurnService;

    /**
     * Ten positional parameters, four of them LinearLayout and four SwitchButton, mean swapping
     * two arguments of the same type still compiles but wires the wrong view, so the argument
     * order must follow the parameter list.
     */
    public ActivityPreferencesBinding(ConstraintLayout root, LinearLayout btnSetAlarm, LinearLayout btnSetTime,
            LinearLayout btnSettings, LinearLayout btnSpecialPermission, ImageView imgBack,
            SwitchButton swAllowLockscreen, SwitchButton swAllowSound, SwitchButton swBatteryPercent,
            SwitchButton swTurnService) {
        this.root = root;
        this.btnSetAlarm = btnSetAlarm;
        this.btnSetTime = btnSetTime;
        this.btnSettings = btnSettings;
        this.btnSpecialPermission = btnSpecialPermission;
        this.imgBack = imgBack;
        this.swAllowLockscreen = swAllowLockscreen;
        this.swAllowSound = swAllowSound;
        this.swBatteryPercent = swBatteryPercent;
        this.swTurnService = swTurnService;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
