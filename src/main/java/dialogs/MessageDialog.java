/*
 * Shows a String message, not a resource id, in ChoiceDialog's dialog_message layout and keeps
 * only the yes button. That button's text stays as the layout sets it, and its click goes to a
 * PreviewClickListener built with this dialog and 1.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;

import app.ui.click.PreviewClickListener;

/** A message with one OK button that closes it. */
public final class MessageDialog extends Dialog {
    public final String message;

    public MessageDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        // GONE rather than INVISIBLE, so the hidden button leaves no gap.
        findViewById(R.id.btn_no).setVisibility(View.GONE);
        findViewById(R.id.btn_yes).setOnClickListener(new PreviewClickListener(this, 1));
    }
}
