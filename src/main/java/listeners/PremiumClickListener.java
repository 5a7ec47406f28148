/*
 * Opens RelaunchPremiumActivity from the held activity with EXTRA_SOURCE "main".
 * AnimateClickListener opens the same screen with "animate", so the two entry points differ only
 * by that tag.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

/** Opens the premium offer from the main screen. */
public final class PremiumClickListener implements View.OnClickListener {
    public final Activity activity;

    public PremiumClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, RelaunchPremiumActivity.class)
                .putExtra(RelaunchPremiumActivity.EXTRA_SOURCE, "main"));
    }
}
