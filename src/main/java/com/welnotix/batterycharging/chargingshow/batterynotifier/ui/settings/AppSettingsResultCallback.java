/*
 * Handles the result of the screen that shows this app's system settings; it only logs the
 * returned result code and reads no data or permission state.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import logging.Logger;

/** Back from this app's system settings page; nothing to read from it. */
public final class AppSettingsResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PreferencesActivity activity;

    public AppSettingsResultCallback(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Logger.log("App settings closed: %d", result.getResultCode());
    }
}
