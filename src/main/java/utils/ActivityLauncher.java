/*
 * Wraps this activity's own package in a "package:" URI, puts it on an application-details
 * settings intent, and starts that intent through a launcher the caller registered beforehand.
 */
package utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

/** Opens this app's system settings page through the given launcher. */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void launch(Activity activity, ActivityResultLauncher<Intent> launcher) {
        // Passing null as the fragment leaves the URI as the scheme plus the package name alone.
        launcher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
