/*
 * Checks PreferencesActivity against AlarmPreferences. Switches are restored from stored booleans
 * and written back on click, each button starts its own screen, and the special-permission button
 * shows only when a vendor auto-start activity resolves. Turning the lockscreen switch on goes
 * through the app details settings screen, and the value is stored only when that screen returns.
 * Turning it off stores the value at once.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.ActivitySettingAlarm;
import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.ActivitySettingTime;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.PreferencesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import databinding.ActivityPreferencesBinding;
import util.AlarmPreferences;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Read fresh on each call, so every assertion sees what the activity has committed.
     */
    private static SharedPreferences prefs() {
        return AlarmPreferences.getPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void switchesComeBackAsSavedAndEachButtonOpensItsScreen() {
        // Seeded before the activity is built, with mixed values, so a switch bound to the wrong
        // key would show the wrong state.
        prefs().edit().putBoolean(AlarmPreferences.KEY_ALLOW_LOCKSCREEN, true)
                .putBoolean(AlarmPreferences.KEY_SHOW_BATTERY_PERCENT, false)
                .putBoolean(AlarmPreferences.KEY_ALLOW_SOUND, true).commit();
        PreferencesActivity activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        ActivityPreferencesBinding b = activity.getBinding();
        assertTrue(b.swAllowLockscreen.isChecked());
        assertFalse(b.swBatteryPercent.isChecked());
        assertTrue(b.swAllowSound.isChecked());
        // With no running service faked, the service switch starts off.
        assertFalse(b.swTurnService.isChecked());
        // No vendor auto-start screen resolves here.
        assertEquals(View.GONE, b.btnSpecialPermission.getVisibility());

        // Each click flips its switch and stores the opposite of the seeded value: sound goes from
        // true to false, percent from false to true.
        b.swAllowSound.performClick();
        b.swBatteryPercent.performClick();
        assertFalse(prefs().getBoolean(AlarmPreferences.KEY_ALLOW_SOUND, true));
        assertTrue(prefs().getBoolean(AlarmPreferences.KEY_SHOW_BATTERY_PERCENT, false));

        ShadowActivity shadow = shadowOf(activity);
        b.btnSetAlarm.performClick();
        assertEquals(ActivitySettingAlarm.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        b.btnSetTime.performClick();
        assertEquals(ActivitySettingTime.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The settings button opens the system app details page for this package and also clears
        // first_ask_start, as the assertion after it shows.
        b.btnSettings.performClick();
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertFalse(prefs().getBoolean("first_ask_start", true));

        b.imgBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lockscreenAsksThroughSettingsAndAVendorScreenShowsSpecialPermission() {
        ComponentName vendor = new ComponentName("com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.process.ProtectActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(vendor);
        PreferencesActivity activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        ActivityPreferencesBinding b = activity.getBinding();
        ShadowActivity shadow = shadowOf(activity);
        // When the vendor activity resolves, the button becomes visible and opens exactly that
        // component.
        assertEquals(View.VISIBLE, b.btnSpecialPermission.getVisibility());
        b.btnSpecialPermission.performClick();
        assertEquals(vendor, shadow.getNextStartedActivity().getComponent());

        b.swAllowLockscreen.performClick();
        Intent request = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, request.getAction());
        assertFalse(prefs().getBoolean(AlarmPreferences.KEY_ALLOW_LOCKSCREEN, false));
        // The stored value turns true once the settings screen returns, even with RESULT_CANCELED.
        shadow.receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(prefs().getBoolean(AlarmPreferences.KEY_ALLOW_LOCKSCREEN, false));
        assertTrue(b.swAllowLockscreen.isChecked());

        // Turning the switch off needs no settings screen: the value is stored as false at once
        // and no activity starts.
        b.swAllowLockscreen.performClick();
        assertFalse(prefs().getBoolean(AlarmPreferences.KEY_ALLOW_LOCKSCREEN, true));
        assertEquals(null, shadow.getNextStartedActivity());
    }
}
