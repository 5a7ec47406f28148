package com.applovin.exoplayer2.a;

import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.OverlayResultCallback;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.PreferencesActivity;

/**
 * Back from the overlay settings (kind 4, the only kind the app uses): starts the service when both
 * permissions are held, then hands on to OverlayResultCallback.
 */
public final class m0_2 implements ActivityResultCallback<ActivityResult> {
    public final PreferencesActivity activity;
    public final int kind;

    public m0_2(PreferencesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        boolean granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity);
        if (granted && activity.notificationPermissionRequester.g()) {
            activity.startAnimation();
        }
        new OverlayResultCallback(activity).invoke(granted);
    }
}
