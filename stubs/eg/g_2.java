// Stand-in for the premium SDK's rate dialog: a question with a rate button and a later button.
package eg;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.click.PreviewClickListener;
import app.ui.click.PreviewColorClickListener;

public final class g_2 extends DialogFragment {
    /** The dialog's arguments ("arg_rate_source"). */
    public Bundle h;
    /** True once the rate button was pressed. */
    public boolean o0;
    /** Runs when the dialog closes, or null. */
    public Runnable onClosed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        h = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView question = new TextView(requireContext());
        question.setText("Do you like the app? Rate us!");
        Button rate = new Button(requireContext());
        rate.setText("Rate");
        rate.setOnClickListener(new PreviewClickListener(this, 3));
        Button later = new Button(requireContext());
        later.setText("Later");
        later.setOnClickListener(new PreviewColorClickListener(this, 1));
        layout.addView(question);
        layout.addView(rate);
        layout.addView(later);
        return layout;
    }

    /** The activity that shows the dialog. */
    public FragmentActivity M() {
        return requireActivity();
    }

    /** Closes the dialog. */
    public void V() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onClosed != null) {
            onClosed.run();
        }
    }
}
