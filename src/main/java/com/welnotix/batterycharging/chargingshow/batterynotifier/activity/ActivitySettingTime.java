/*
 * Builds one radio button per entry of ANIMATION_DURATIONS at runtime and checks the one matching
 * the saved duration. It then saves each new choice, reading the seconds back from the checked
 * button's tag.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;

import app.ui.click.ActivityClickListener;
import app.ui.click.BindingActivity;
import databinding.ActivitySettingTimeBinding;
import util.AlarmPreferences;

/** Picks how long the charging animation stays shown, from AlarmPreferences.ANIMATION_DURATIONS. */
public final class ActivitySettingTime extends BindingActivity<ActivitySettingTimeBinding> {
    public ActivitySettingTime() {
        super(ActivitySettingTimeBinding::inflate);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getBinding().imgBack.setOnClickListener(new ActivityClickListener(this, 0));
        int saved = AlarmPreferences.getAnimationDuration(this);
        // The order of the array gives the order of the buttons.
        for (int seconds : AlarmPreferences.ANIMATION_DURATIONS) {
            RadioButton button = new RadioButton(this);
            // Generated ids let the RadioGroup track the checked button and let findViewById find
            // it again in the listener.
            button.setId(View.generateViewId());
            button.setTag(seconds);
            button.setText(getString(R.string.duration_seconds, seconds));
            button.setTextColor(0xFFFFFFFF);
            getBinding().rgTime.addView(button);
            // If the saved value matches no entry, no button starts checked.
            if (seconds == saved) {
                getBinding().rgTime.check(button.getId());
            }
        }
        // The listener is attached after the initial check, so restoring the saved choice does not
        // write it back.
        getBinding().rgTime.setOnCheckedChangeListener((group, checkedId) ->
                AlarmPreferences.setAnimationDuration(this, (Integer) group.findViewById(checkedId).getTag()));
    }
}
