package com.google.android.material.textfield;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.ActivitySettingAlarm;

/** The set-alarm click (kind 3, the only kind the app uses): opens the alarm sound screen. */
public final class z_2 implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public z_2(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ActivitySettingAlarm.class));
    }
}
