/*
 * Robolectric tests of MainActivity's home screen for an unpaid user. They cover the charge text,
 * the battery detail rows built from ACTION_BATTERY_CHANGED extras, the animation list with its
 * alarm entry, the premium icon, and the screen each control and list item opens. Setup fixes
 * capacity at 87 and consumes the onboarding start, so getNextStartedActivity later sees only what
 * clicks start. Battery broadcasts go through the activity and the main looper is idled, so the
 * rows are updated before each check.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.ActivitySettingAlarm;
import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.Preview2Activity;
import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.StatisticsActivity;
import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.StoreAnimationActivity;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.main.MainActivity;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.PreferencesActivity;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import billing.PremiumStatus;
import databinding.ActivityMain1Binding;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ActivityMain1Binding binding;

    @Before
    public void start() {
        PremiumStatus.setPremium(false);
        BatteryManager batteryManager = RuntimeEnvironment.getApplication().getSystemService(BatteryManager.class);
        // The charge text comes from this property: the broadcasts below carry no level extra, yet
        // the text reads "87 %".
        shadowOf(batteryManager).setLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 87);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(activity).getNextStartedActivity(); // the first start's onboarding
        binding = activity.getBinding();
    }

    private void battery(Intent intent) {
        activity.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsChargeBatteryRowsStripAndPremiumIcon() {
        // Paused and resumed without a stop (a dialog over the screen): the rows still follow.
        controller.pause().resume();
        // Temperature is in tenths of a degree, so 312 becomes "31.2°C"; voltage 4200 is shown as
        // "4200 mV".
        battery(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200));
        assertEquals("87 %", binding.getTvAnim().getText().toString());
        assertEquals(View.VISIBLE, binding.getRcvBattery().getVisibility());
        // Five rows: health, plug, temperature, voltage and capacity, in that order.
        assertEquals(5, binding.getRcvBattery().getAdapter().getItemCount());
        String[] values = {"Good", "USB", "31.2°C", "4200 mV"};
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], activity.listItemBattery.get(i).value);
        }
        assertEquals("Capacity", activity.listItemBattery.get(4).title);
        assertEquals(R.raw.health_good, activity.listItemBattery.get(0).icon);
        // A plug or unplug broadcast carries no battery extras and leaves the rows as they are.
        battery(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertEquals(View.VISIBLE, binding.getRcvBattery().getVisibility());

        // Six bundled animations, then the alarm item.
        assertEquals(6, activity.adapter.getItems().size());
        // The extra items end with the alarm entry, which names beep.wav when nothing is saved.
        assertEquals("Alarm: beep.wav", activity.adapter.getExtraItems().get(activity.adapter.getExtraItems().size() - 1));
        // An unpaid user sees the premium icon.
        assertEquals(View.VISIBLE, binding.getImgPremium().getVisibility());

        // Unknown readings, then no battery at all.
        battery(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 250));
        // Missing health falls back to health_bad with "Health" as value, and a missing plug gives
        // "Not plugged". 250 (25.0 °C) picks the cold icon, and a missing voltage gives "Unknown".
        assertEquals(R.raw.health_bad, activity.listItemBattery.get(0).icon);
        assertEquals("Health", activity.listItemBattery.get(0).value);
        assertEquals("Not plugged", activity.listItemBattery.get(1).value);
        assertEquals(R.drawable.ic_temperature_cold, activity.listItemBattery.get(2).icon);
        assertEquals("Unknown", activity.listItemBattery.get(3).value);
        // EXTRA_PRESENT false hides the whole list.
        battery(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, false));
        assertEquals(View.GONE, binding.getRcvBattery().getVisibility());
    }

    @Test
    public void eachControlOpensItsScreen() {
        // Each click must start its screen; every assertion consumes one started intent, so the
        // order of the next started activities lines up.
        assertOpens(binding.getIcPreferences(), PreferencesActivity.class);
        assertOpens(binding.getImgPremium(), RelaunchPremiumActivity.class);
        assertOpens(binding.getImgViewChargingAnimation(), StoreAnimationActivity.class);
        assertOpens(binding.getTvViewChargingAnimation(), StoreAnimationActivity.class);
        assertOpens(binding.getTvMoreBattery(), StatisticsActivity.class);
        assertOpens(binding.getImgBattery(), StatisticsActivity.class);

        // The click callback takes a position. Position 1 previews that animation and passes its
        // name as EXTRA_ANIMATE.
        activity.adapter.getClick().invoke(1);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(Preview2Activity.class.getName(), preview.getComponent().getClassName());
        assertEquals(activity.adapter.getItems().get(1), preview.getStringExtra(Preview2Activity.EXTRA_ANIMATE));
        activity.adapter.getClick().invoke(2); // locked for an unpaid user
        assertEquals(RelaunchPremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Position 6, one past the six animations, is the alarm entry and opens
        // ActivitySettingAlarm.
        activity.adapter.getClick().invoke(6);
        assertEquals(ActivitySettingAlarm.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks the control and expects the next started activity to be the given screen.
     */
    private void assertOpens(View control, Class<? extends Activity> screen) {
        control.performClick();
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
