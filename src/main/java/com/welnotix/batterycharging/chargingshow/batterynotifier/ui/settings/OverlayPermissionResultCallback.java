/*
 * Runs when the overlay permission screen returns and checks the permission again instead of
 * trusting the result code.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings;

import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Back from the overlay settings: starts the service when both
 * permissions are held, then hands on to OverlayResultCallback.
 */
public final class OverlayPermissionResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PreferencesActivity activity;

    public OverlayPermissionResultCallback(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Below Android M the overlay permission is granted at install, so it counts as granted.
        boolean granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity);
        // startAnimation runs only when overlay drawing is granted and the requester's g() check
        // also passes.
        if (granted && activity.notificationPermissionRequester.g()) {
            activity.startAnimation();
        }
        // OverlayResultCallback gets the granted flag whether it is true or false, after any
        // start.
        new OverlayResultCallback(activity).invoke(granted);
    }
}
