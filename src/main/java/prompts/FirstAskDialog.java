package prompts;

import android.content.Context;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;

import dialogs.ChoiceDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Asked on the first apply: explains the permissions; start runs onStart, later only closes. */
public final class FirstAskDialog extends ChoiceDialog {
    public FirstAskDialog(Context context, Function0<Unit> onStart) {
        super(context, R.string.first_ask_message, R.string.start, onStart, R.string.later, null);
    }
}
