package com.welnotix.batterycharging.chargingshow.batterynotifier.ui.main;

import android.content.Intent;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.ActivitySettingAlarm;
import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.Preview2Activity;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import billing.PremiumStatus;
import util.AlarmPreferences;
import util.AlarmSoundPlayer;

/**
 * A click on the main screen's strip: an animation opens its preview when it is free, unlocked
 * by rating or paid for, else the premium offer (the store's rule); the alarm item after them opens the
 * alarm sound screen.
 */
public final class StripItemClickAction implements Function1<Integer, Unit> {
    public final MainActivity activity;

    public StripItemClickAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer position) {
        List<Object> animations = activity.getAdapter().getItems();
        if (position >= 0 && position < animations.size()) {
            String name = AlarmSoundPlayer.getAnimateNames(activity).get(position);
            if (!PremiumStatus.isPremium() && !AlarmPreferences.LIST_ANIMATE_FREE.contains(name)
                    && !name.equals(AlarmPreferences.getAnimateUnLockByRate(activity))) {
                activity.startActivity(new Intent(activity, RelaunchPremiumActivity.class)
                        .putExtra(RelaunchPremiumActivity.EXTRA_SOURCE, "main"));
                return Unit.INSTANCE;
            }
            activity.startActivity(new Intent(activity, Preview2Activity.class)
                    .putExtra(Preview2Activity.EXTRA_ANIMATE, animations.get(position).toString()));
        } else if (position >= animations.size()) {
            activity.startActivity(new Intent(activity, ActivitySettingAlarm.class));
        }
        return Unit.INSTANCE;
    }
}
