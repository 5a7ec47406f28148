package callbacks;

import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.main.AutoStartLauncherAction;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.main.MainActivity;

/**
 * The main screen's overlay-settings result: with the overlay allowed the service starts; either
 * way the vendor auto-start screen comes next.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public ResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        boolean granted = Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(activity);
        if (granted) {
            activity.startIncomingCallService();
        }
        new AutoStartLauncherAction(activity).invoke(granted);
    }
}
