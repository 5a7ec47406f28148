/*
 * Each flip of the sound switch is written straight to the AlarmPreferences file under
 * KEY_ALLOW_SOUND, true when the switch is on.
 */
package listeners;

import com.welnotix.batterycharging.chargingshow.batterynotifier.customview.SwitchButton;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.PreferencesActivity;

import util.AlarmPreferences;

/** Sound switch: whether the charging animation plays the alarm sound. */
public final class SoundToggleListener implements SwitchButton.OnToggleListener {
    public final PreferencesActivity activity;

    public SoundToggleListener(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean checked) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new value.
        AlarmPreferences.getPreferences(activity).edit().putBoolean(AlarmPreferences.KEY_ALLOW_SOUND, checked).apply();
    }
}
