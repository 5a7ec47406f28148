/*
 * Every click starts StoreAnimationActivity on top of the held activity, whatever kind is.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.StoreAnimationActivity;

/** Opens the animation store; kind 0 is the main screen's image, 1 its text. */
public final class ViewAnimClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ViewAnimClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Starting from an Activity context needs no new-task flag.
        activity.startActivity(new Intent(activity, StoreAnimationActivity.class));
    }
}
