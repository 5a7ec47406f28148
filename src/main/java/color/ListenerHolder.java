/*
 * Wraps a target object plus an integer type, and serves it as an activity-result callback, a
 * toggle listener and an inverse curve. Each method casts the target to the type it needs, so the
 * target must match the method and type in use. A type-1 result opens the options dialog on the
 * main screen, other types run a stored action, a toggle saves a settings flag, and apply undoes
 * the CallbackAdapter power curve.
 */
package color;

import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import com.welnotix.batterycharging.chargingshow.batterynotifier.customview.SwitchButton;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.main.FirstAskDismissAction;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.main.MainActivity;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.PreferencesActivity;

import dialogs.OptionsDialog;

import kotlin.jvm.functions.Function0;

import util.AlarmPreferences;

public final class ListenerHolder implements TransferFunction, ActivityResultCallback, SwitchButton.OnToggleListener {

    public final int type;

    public final Object target;

    public ListenerHolder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {

        switch (type) {
            case 1: {
                MainActivity activity = (MainActivity) target;
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNull(activity, "this$0");
                new OptionsDialog(activity, new FirstAskDismissAction(activity)).show();
                break;
            }
            default: {
                Function0 action = (Function0) target;
                Integer code = (Integer) result;

                Intrinsics.checkNotNull(action, "$doOnDelete");
                // Only a result equal to 1347566 runs the action; null or any other code does
                // nothing.
                if (code != null && code.intValue() == 1347566) {
                    action.invoke();
                }
                break;
            }
        }
    }

    @Override
    public final void onToggle(boolean checked) {
        PreferencesActivity activity = (PreferencesActivity) target;
        Intrinsics.checkNotNull(activity, "this$0");
        SharedPreferences.Editor editor = AlarmPreferences.getPreferences(activity).edit();
        editor.putBoolean(AlarmPreferences.KEY_SHOW_BATTERY_PERCENT, checked);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();
    }

    @Override
    public final double apply(double x) {

        PiecewiseGamma piecewiseGamma = (PiecewiseGamma) target;

        Intrinsics.checkNotNull(piecewiseGamma, "$function");
        double threshold = piecewiseGamma.threshold;
        double linearScale = piecewiseGamma.linearScale;
        // When linearOffset is 0, the breakpoint threshold * linearScale is the forward linear
        // output at threshold; powerOffset and linearOffset are not read. With threshold 0.5,
        // linearScale 0.5, gamma 2, scale 1 and offset 0, an input of 0.64 is ≥ 0.25 and gives
        // √0.64 = 0.8, while 0.1 gives 0.1 / 0.5 = 0.2.
        return x >= threshold * linearScale ? (Math.pow(x, 1.0 / piecewiseGamma.gamma) - piecewiseGamma.offset) / piecewiseGamma.scale : x / linearScale;
    }

}
