/*
 * Feeds StatisticsActivity battery-changed broadcasts and checks the text each reading turns into.
 * The activity is set up first so its receiver is registered, and each broadcast is followed by
 * idling the main looper because delivery runs through it. One test covers a normal charging
 * reading and the back button. The other covers cold, unknown and unplugged values and a broadcast
 * with no battery present.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.StatisticsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {
    /**
     * The base reading is a present battery in good health on USB power, at 312 tenths of a
     * degree, 4200 mV and Li-ion; tests override single extras on top of it.
     */
    private static Intent battery() {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
    }

    @Test
    public void showsTheBatteryBroadcastAndGoesBack() {
        ActivityController<StatisticsActivity> controller = Robolectric.buildActivity(StatisticsActivity.class).setup();
        StatisticsActivity activity = controller.get();
        activity.sendBroadcast(battery());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Good", text(activity, R.id.tv_health));
        assertEquals("USB", text(activity, R.id.tv_charging_type));
        // Temperature arrives in tenths of a degree, so 312 becomes 31.2°C, and at this value the
        // regular temperature icon shows.
        assertEquals("31.2°C", text(activity, R.id.tv_temperature));
        assertEquals(R.drawable.ic_temperature, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.img_temperature)).getDrawable()).getCreatedFromResId());
        assertEquals("4200 mV", text(activity, R.id.tv_voltage));
        assertEquals("Li-ion", text(activity, R.id.tv_technology));
        String capacity = text(activity, R.id.tv_capacity);
        // Capacity depends on what the shadow battery service reports, so either a mAh value or
        // Unknown is accepted.
        assertTrue(capacity, capacity.endsWith(" mAh") || capacity.equals("Unknown"));

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void coldReadingsAndNoBattery() {
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        activity.sendBroadcast(battery().putExtra(BatteryManager.EXTRA_TEMPERATURE, 250)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 0).putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // 250 gives 25.0°C, keeping one decimal place, and switches to the cold icon.
        assertEquals("25.0°C", text(activity, R.id.tv_temperature));
        assertEquals(R.drawable.ic_temperature_cold, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.img_temperature)).getDrawable()).getCreatedFromResId());
        // A voltage of 0 shows as Unknown, and plugged 0 shows as Not plugged.
        assertEquals("Unknown", text(activity, R.id.tv_voltage));
        assertEquals("Not plugged", text(activity, R.id.tv_charging_type));

        activity.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // A power-disconnected broadcast on its own shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, false));
        shadowOf(Looper.getMainLooper()).idle();
        // EXTRA_PRESENT set to false raises the no-battery toast.
        assertEquals("No Battery present", ShadowToast.getTextOfLatestToast());
    }

    private static String text(StatisticsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
