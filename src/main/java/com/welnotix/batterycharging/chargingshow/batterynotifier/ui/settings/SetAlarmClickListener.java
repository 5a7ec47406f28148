/*
 * Opens the alarm sound screen on each click.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.ActivitySettingAlarm;

/** The set-alarm click: opens the alarm sound screen. */
public final class SetAlarmClickListener implements View.OnClickListener {
    /**
     * The field is typed as AppCompatActivity, so any such activity can reuse this listener.
     */
    public final AppCompatActivity activity;

    public SetAlarmClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ActivitySettingAlarm.class));
    }
}
