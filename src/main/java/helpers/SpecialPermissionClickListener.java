/*
 * On a click, calls AdHelper.beforeExternalLaunch first and only then hands the activity's
 * specialPermissionIntent to its autoStartLauncher. The outcome comes back through the callback
 * that launcher was registered with.
 */
package helpers;

import android.view.View;

import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.PreferencesActivity;

import ads.AdHelper;

/** Opens the vendor's auto-start screen (the button is hidden when none resolves). */
public final class SpecialPermissionClickListener implements View.OnClickListener {
    public final PreferencesActivity activity;

    public SpecialPermissionClickListener(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdHelper.beforeExternalLaunch();
        activity.autoStartLauncher.launch(activity.specialPermissionIntent);
    }
}
