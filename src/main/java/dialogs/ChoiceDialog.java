/*
 * Builds a two-button dialog from dialog_message. The constructor keeps string resource ids and
 * two optional actions. onCreate runs when the dialog is first shown: it sets the layout, the
 * message and both buttons through button(). Each click dismisses the dialog before its action
 * runs, so an action that opens another dialog or screen starts with this one already closing.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's two-button dialog: a message; each button closes it, then runs its action (none: only closes). */
public class ChoiceDialog extends Dialog {
    /**
     * These are string resource ids, not text. setText(int) throws Resources.NotFoundException for
     * an id that has no string.
     */
    private final int message;
    private final int yesText;
    private final int noText;
    private final Function0<Unit> onYes;
    private final Function0<Unit> onNo;

    public ChoiceDialog(Context context, int message, int yesText, Function0<Unit> onYes, int noText, Function0<Unit> onNo) {
        super(context);
        this.message = message;
        this.yesText = yesText;
        this.onYes = onYes;
        this.noText = noText;
        this.onNo = onNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        button(R.id.btn_yes, yesText, onYes);
        button(R.id.btn_no, noText, onNo);
    }

    private void button(int id, int text, Function0<Unit> action) {
        TextView button = findViewById(id);
        button.setText(text);
        button.setOnClickListener(view -> {
            dismiss();
            if (action != null) {
                action.invoke();
            }
        });
    }
}
