package prompts;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Asked on the first apply: explains the permissions; start runs onStart, later only closes. */
public final class FirstAskDialog extends Dialog {
    public final Function0<Unit> onStart;

    public FirstAskDialog(Context context, Function0<Unit> onStart) {
        super(context);
        this.onStart = onStart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.tv_message)).setText(R.string.first_ask_message);
        ((Button) findViewById(R.id.btn_yes)).setText(R.string.start);
        ((Button) findViewById(R.id.btn_no)).setText(R.string.later);
        findViewById(R.id.btn_yes).setOnClickListener(v -> {
            dismiss();
            onStart.invoke();
        });
        findViewById(R.id.btn_no).setOnClickListener(v -> dismiss());
    }
}
