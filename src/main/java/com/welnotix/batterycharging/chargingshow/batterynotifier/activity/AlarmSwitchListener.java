/*
 * Each toggle writes the switch state straight to AlarmPreferences and has no other effect.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.activity;

import com.welnotix.batterycharging.chargingshow.batterynotifier.customview.SwitchButton;

import util.AlarmPreferences;

/** The alarm screen's switch: saves whether the alarm sound is on. */
public final class AlarmSwitchListener implements SwitchButton.OnToggleListener {
    public final ActivitySettingAlarm activity;

    public AlarmSwitchListener(ActivitySettingAlarm activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean checked) {
        // This runs on every toggle, in both directions.
        AlarmPreferences.setAlarmEnabled(activity, checked);
    }
}
