package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Explains the overlay and notification permissions; Allow runs onAllow, Not now runs onDismiss. */
public final class PermissionDialog extends Dialog {
    public final Function0<Unit> onAllow;
    public final Function0<Unit> onDismiss;

    public PermissionDialog(Context context, Function0<Unit> onAllow, Function0<Unit> onDismiss) {
        super(context);
        this.onAllow = onAllow;
        this.onDismiss = onDismiss;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.tv_message)).setText(R.string.permission_message);
        TextView allow = findViewById(R.id.btn_yes);
        allow.setText(R.string.allow);
        allow.setOnClickListener(view -> {
            dismiss();
            onAllow.invoke();
        });
        TextView notNow = findViewById(R.id.btn_no);
        notNow.setText(R.string.not_now);
        notNow.setOnClickListener(view -> {
            dismiss();
            onDismiss.invoke();
        });
    }
}
