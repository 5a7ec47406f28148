package com.airbnb.lottie;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.PreferencesActivity;

import logging.Logger;

/** Back from this app's system settings page; nothing to read from it. */
public final class d_2 implements ActivityResultCallback<ActivityResult> {
    public final PreferencesActivity activity;

    public d_2(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Logger.log("App settings closed: %d", result.getResultCode());
    }
}
