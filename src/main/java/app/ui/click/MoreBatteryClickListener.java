package app.ui.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.StatisticsActivity;

/** Opens the battery statistics screen (kind 1: from the main screen's text and battery image). */
public final class MoreBatteryClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public MoreBatteryClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, StatisticsActivity.class));
    }
}
