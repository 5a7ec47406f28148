package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After the auto-start screen: offers the battery settings; open runs onOpen, later only closes. */
public final class OptionsDialog extends Dialog {
    public final Function0<Unit> onOpen;

    public OptionsDialog(Context context, Function0<Unit> onOpen) {
        super(context);
        this.onOpen = onOpen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.tv_message)).setText(R.string.options_message);
        ((Button) findViewById(R.id.btn_yes)).setText(R.string.open_settings);
        ((Button) findViewById(R.id.btn_no)).setText(R.string.later);
        findViewById(R.id.btn_yes).setOnClickListener(v -> {
            dismiss();
            onOpen.invoke();
        });
        findViewById(R.id.btn_no).setOnClickListener(v -> dismiss());
    }
}
