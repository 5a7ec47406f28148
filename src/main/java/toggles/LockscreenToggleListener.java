package toggles;

import com.welnotix.batterycharging.chargingshow.batterynotifier.customview.SwitchButton;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.PreferencesActivity;

import util.AlarmPreferences;
import utils.ActivityLauncher;

/**
 * Lockscreen switch. Turning it on opens this app's settings page (where the system or vendor lets
 * the app show on the lock screen); LockscreenCallback saves it on return. Turning it off saves at once.
 */
public final class LockscreenToggleListener implements SwitchButton.OnToggleListener {
    public final PreferencesActivity activity;

    public LockscreenToggleListener(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean checked) {
        if (checked) {
            ActivityLauncher.launch(activity, activity.lockscreenLauncher);
        } else {
            AlarmPreferences.getPreferences(activity).edit().putBoolean(AlarmPreferences.KEY_ALLOW_LOCKSCREEN, false).apply();
        }
    }
}
