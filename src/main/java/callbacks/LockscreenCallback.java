package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.PreferencesActivity;

import util.AlarmPreferences;

/** Back from the settings page that the lockscreen switch opened: the switch stays on and is saved. */
public final class LockscreenCallback implements ActivityResultCallback<ActivityResult> {
    public final PreferencesActivity activity;

    public LockscreenCallback(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        AlarmPreferences.getPreferences(activity).edit().putBoolean(AlarmPreferences.KEY_ALLOW_LOCKSCREEN, true).apply();
        activity.getBinding().swAllowLockscreen.setChecked(true);
    }
}
