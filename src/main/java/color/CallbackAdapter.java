/*
 * Wraps one target object and serves it through several callback interfaces. Each method casts the
 * target to the one type it needs, so only the method that matches the wrapped object may be
 * called, and any other throws ClassCastException. The callbacks re-check overlay access on the
 * settings screen, gate the preview screen on overlay and notification permission, evaluate a
 * piecewise power curve, forward a listener call, and turn a config fetch into a completed task.
 */
package color;

import android.Manifest;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.Preview2Activity;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.PreferencesActivity;

import configs.ConfigSnapshot;

import permissions.PermissionHelper;

import popups.PermissionPopup;

public final class CallbackAdapter implements TransferFunction, com.applovin.exoplayer2.l.p_2.a_2, SuccessContinuation,
        ActivityResultCallback, PermissionPopup.Listener {

    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void onAction() {
        PreferencesActivity activity = (PreferencesActivity) target;
        Intrinsics.checkNotNull(activity, "this$0");
        PreferencesActivity.checkOverlayPermission(activity);
    }

    @Override
    public final void onActivityResult(Object result) {

        Preview2Activity preview2Activity = (Preview2Activity) target;

        ActivityResult activityResult = (ActivityResult) result;

        Intrinsics.checkNotNull(preview2Activity, "this$0");
        // Below API 23 (M) neither permission is checked and the preview proceeds. From M on, a
        // missing overlay grant short-circuits to the toast before the notification permission is
        // read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (!Settings.canDrawOverlays(preview2Activity)
                || !PermissionHelper.hasPermission(preview2Activity, Manifest.permission.POST_NOTIFICATIONS))) {
            Toast.makeText(preview2Activity, "This permission is necessary!", Toast.LENGTH_SHORT).show();
        } else {
            preview2Activity.proceedAfterPermission();
        }
    }

    @Override
    public final double apply(double x) {

        PiecewiseGamma piecewiseGamma = (PiecewiseGamma) target;

        Intrinsics.checkNotNull(piecewiseGamma, "$function");
        // Forward curve: with threshold 0.5, scale 1, offset 0, gamma 2, powerOffset 0,
        // linearScale 0.5 and linearOffset 0, x = 0.8 gives 0.8² = 0.64 and x = 0.2 gives 0.1.
        if (x >= piecewiseGamma.threshold) {
            return Math.pow(piecewiseGamma.scale * x + piecewiseGamma.offset, piecewiseGamma.gamma) + piecewiseGamma.powerOffset;
        } else {
            double linearScale = piecewiseGamma.linearScale;
            return (x * linearScale) + piecewiseGamma.linearOffset;
        }
    }

    @Override
    public final void invoke(Object listener) {
        com.applovin.exoplayer2.a.a_2.h((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) listener);
    }

    @Override
    public final Task then(Object data) {

        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) target;

        ConfigSnapshot snapshot = (ConfigSnapshot) data;

        // The returned task is already complete, with the wrapped target as its result.
        return Tasks.forResult(response);
    }

}
