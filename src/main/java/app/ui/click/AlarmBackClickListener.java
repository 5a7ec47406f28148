/*
 * Forwards a click on ActivitySettingAlarm to its back-press dispatcher, so the enabled
 * OnBackPressedCallback that handles the system back button also handles this click.
 */
package app.ui.click;

import android.view.View;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.ActivitySettingAlarm;

public final class AlarmBackClickListener implements View.OnClickListener {
    public final ActivitySettingAlarm activity;

    public AlarmBackClickListener(ActivitySettingAlarm activitySettingAlarm) {
        this.activity = activitySettingAlarm;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivitySettingAlarm activitySettingAlarm = this.activity;
        activitySettingAlarm.getOnBackPressedDispatcher().onBackPressed();
    }
}
