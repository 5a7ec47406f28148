package dialogs;

import android.content.Context;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Explains the overlay and notification permissions; Allow runs onAllow, Not now runs onDismiss. */
public final class PermissionDialog extends ChoiceDialog {
    public PermissionDialog(Context context, Function0<Unit> onAllow, Function0<Unit> onDismiss) {
        super(context, R.string.permission_message, R.string.allow, onAllow, R.string.not_now, onDismiss);
    }
}
