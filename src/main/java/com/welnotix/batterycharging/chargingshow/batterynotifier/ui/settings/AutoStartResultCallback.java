/*
 * Handles the result of the auto-start settings screen; it only logs the returned result code and
 * checks nothing about whether auto-start was allowed.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import logging.Logger;

/** Back from the vendor auto-start screen; nothing to read from it. */
public final class AutoStartResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PreferencesActivity activity;

    public AutoStartResultCallback(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Logger.log("Auto-start screen closed: %d", result.getResultCode());
    }
}
