/*
 * Handles activity results for two screens, chosen by type, and gives the full inverse of the
 * CallbackAdapter power curve. Type 1 serves the preview screen: a first-run dialog comes first,
 * then the overlay and notification permission check, and the preview proceeds only when both are
 * granted. Every other type, including the 0 set by the one-argument constructor, serves the main
 * screen. There the same permission check gates starting the incoming-call service. Missing
 * permissions only raise a toast.
 */
package color;

import android.Manifest;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.Preview2Activity;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.main.MainActivity;

import permissions.PermissionHelper;

import util.AlarmPreferences;

import prompts.FirstAskDialog;

public final class PermissionResultHandler implements TransferFunction, ActivityResultCallback {

    public final int type;

    public final Object target;

    /**
     * Type 0 selects the default branch, so the target must be a MainActivity.
     */
    public PermissionResultHandler(Object target) {
        this(target, 0);
    }

    public PermissionResultHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (type) {
            case 1: {
                Preview2Activity preview2Activity = (Preview2Activity) target;

                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNull(preview2Activity, "this$0");
                // The flag defaults to true when never stored, so the dialog shows until something
                // writes false, and it also needs preview data. When the dialog is shown, the
                // permission check is skipped for this result.
                if (preview2Activity.getPreviewData() != null && AlarmPreferences.getPreferences(preview2Activity.getHostContext()).getBoolean("first_ask_start", true)) {
                    new FirstAskDialog(preview2Activity.getHostContext(), new Preview2Activity.StartDialogListener(preview2Activity)).show();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (!Settings.canDrawOverlays(preview2Activity)
                        || !PermissionHelper.hasPermission(preview2Activity, Manifest.permission.POST_NOTIFICATIONS))) {
                    Toast.makeText(preview2Activity, "This permission is necessary!", Toast.LENGTH_SHORT).show();
                } else {
                    preview2Activity.proceedAfterPermission();
                }
                break;
            }
            default: {
                MainActivity mainActivity = (MainActivity) target;

                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNull(mainActivity, "this$0");
                // Below API 23 the service starts with no check. An overlay denial short-circuits
                // before the notification permission is read.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (!Settings.canDrawOverlays(mainActivity)
                        || !PermissionHelper.hasPermission(mainActivity, Manifest.permission.POST_NOTIFICATIONS))) {
                    Toast.makeText(mainActivity, "This permission is necessary!", Toast.LENGTH_SHORT).show();
                } else {
                    mainActivity.startIncomingCallService();
                }
                break;
            }
        }
    }

    @Override
    public final double apply(double x) {

        PiecewiseGamma piecewiseGamma = (PiecewiseGamma) target;

        Intrinsics.checkNotNull(piecewiseGamma, "$function");
        double threshold = piecewiseGamma.threshold;
        double linearScale = piecewiseGamma.linearScale;
        // Undoes both offsets. With threshold 0.5, linearScale 0.5, gamma 2, scale 1, offset 0 and
        // powerOffset 0.1, an input of 0.74 gives √(0.74 − 0.1) = 0.8, which the forward curve
        // maps back to 0.74.
        return x >= threshold * linearScale ? (Math.pow(x - piecewiseGamma.powerOffset, 1.0 / piecewiseGamma.gamma) - piecewiseGamma.offset) / piecewiseGamma.scale : (x - piecewiseGamma.linearOffset) / linearScale;
    }

}
