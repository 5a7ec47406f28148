package listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.FirstAskStartAction;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.PreferencesActivity;

/**
 * The settings click: kind 0 opens PreferencesActivity (from the main screen); kind 1, on
 * PreferencesActivity, opens this app's system settings page through FirstAskStartAction.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public SettingsClickListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.startActivity(new Intent(activity, PreferencesActivity.class));
        } else {
            new FirstAskStartAction((PreferencesActivity) activity).invoke();
        }
    }
}
