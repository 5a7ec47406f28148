/*
 * Starts ActivitySettingTime on top of the settings screen with an explicit intent that carries no
 * extras. The held PreferencesActivity serves as both the Intent's Context and the starter.
 */
package helpers;

import android.content.Intent;
import android.view.View;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.ActivitySettingTime;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.PreferencesActivity;

/** Opens the time screen. */
public final class SetTimeClickListener implements View.OnClickListener {
    public final PreferencesActivity activity;

    public SetTimeClickListener(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ActivitySettingTime.class));
    }
}
