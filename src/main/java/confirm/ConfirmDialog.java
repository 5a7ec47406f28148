/*
 * Shows a message with a yes and a no button on a plain Dialog; the message and callback are
 * stored at construction and wired to the views in onCreate.
 */
package confirm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;

import app.ui.click.PreviewClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A yes/no question: yes hands TRUE to callback and closes; no only closes. */
public final class ConfirmDialog extends Dialog {
    public final String message;
    public final Function1<Boolean, Unit> callback;

    public ConfirmDialog(Context context, String message, Function1<Boolean, Unit> callback) {
        super(context);
        this.message = message;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dialog_message must contain tv_message, btn_yes and btn_no, otherwise findViewById
        // returns null and the next call throws.
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        // The yes click goes to PreviewClickListener, which is given this dialog and 2.
        findViewById(R.id.btn_yes).setOnClickListener(new PreviewClickListener(this, 2));
        // No only dismisses and never calls callback, and neither does cancelling with back, so
        // the caller hears nothing in those cases.
        findViewById(R.id.btn_no).setOnClickListener(v -> dismiss());
    }
}
