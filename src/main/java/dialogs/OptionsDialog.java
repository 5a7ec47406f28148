package dialogs;

import android.content.Context;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After the auto-start screen: offers the battery settings; open runs onOpen, later only closes. */
public final class OptionsDialog extends ChoiceDialog {
    public OptionsDialog(Context context, Function0<Unit> onOpen) {
        super(context, R.string.options_message, R.string.open_settings, onOpen, R.string.later, null);
    }
}
