package base;

import android.view.View;

import androidx.activity.ComponentActivity;

/** A back button: goes back through the activity's back dispatcher. */
public final class BackClickListener implements View.OnClickListener {
    public final ComponentActivity activity;

    public BackClickListener(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
