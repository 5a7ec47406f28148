package tools;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

/** Opens the system's battery optimisation (power) settings through the given launcher. */
public final class PowerSettingsOpener {
    private PowerSettingsOpener() {
    }

    public static void open(Activity activity, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
    }
}
