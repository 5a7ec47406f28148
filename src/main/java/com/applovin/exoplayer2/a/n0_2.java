package com.applovin.exoplayer2.a;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.PreferencesActivity;

import logging.Logger;

/** Back from the vendor auto-start screen; nothing to read from it. */
public final class n0_2 implements ActivityResultCallback<ActivityResult> {
    public final PreferencesActivity activity;

    public n0_2(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Logger.log("Auto-start screen closed: %d", result.getResultCode());
    }
}
