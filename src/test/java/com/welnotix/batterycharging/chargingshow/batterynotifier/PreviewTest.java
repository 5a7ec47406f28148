/*
 * Tests Preview2Activity, started with an animation's JSON read from the bundled assets. The first
 * test covers how the time, date and battery texts take the saved text colour from
 * AlarmPreferences, how the two tabs swap panels, and how picking, saving and resetting a colour
 * move between the live views and the stored value. The second test walks apply through the
 * confirm, first-ask and permission steps to the overlay settings screen. It checks that the JSON
 * is stored and IncomingCallService started only once both permissions are granted.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.Preview2Activity;
import com.welnotix.batterycharging.chargingshow.batterynotifier.service.IncomingCallService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import confirm.ConfirmDialog;
import dialogs.MessageDialog;
import prompts.FirstAskDialog;
import util.AlarmPreferences;
import util.AlarmSoundPlayer;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences the activity reads and writes, so values put here before start() are
     * what the screen shows.
     */
    private final SharedPreferences prefs = AlarmPreferences.getPreferences(app);
    /**
     * Sent as EXTRA_ANIMATE and later compared with the stored animation, so one string serves
     * both ends.
     */
    private final String json = AlarmSoundPlayer.readAsset(app, "animate/achristmas1/animate.json");

    /**
     * Builds a fresh activity through the full lifecycle on each call; preferences set before the
     * call are visible at creation.
     */
    private Preview2Activity start() {
        Intent intent = new Intent(app, Preview2Activity.class).putExtra(Preview2Activity.EXTRA_ANIMATE, json);
        return Robolectric.buildActivity(Preview2Activity.class, intent).setup().get();
    }

    private static int color(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Asserts that the newest dialog has the expected type, using its class name as the failure
     * message. It then clicks one of its buttons and idles the main looper, so work the click
     * posts, such as the next dialog or a toast, has happened before the caller checks.
     */
    private static Dialog clickLatest(Class<?> type, int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.getClass().getName(), type.isInstance(dialog));
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTextsInSavedColourAndTabsPickSaveAndReset() {
        // commit writes synchronously, so the value is in place when the activity reads it during
        // setup.
        prefs.edit().putString("text_color", "#F44336").commit();
        // With capacity 87 the battery text reads "87 %", with a space before the percent sign.
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 87);
        Preview2Activity activity = start();
        assertEquals(Color.parseColor("#F44336"), color(activity, R.id.time_text));
        assertEquals(Color.parseColor("#F44336"), color(activity, R.id.date_text));
        assertEquals("87 %", ((TextView) activity.findViewById(R.id.battery_text)).getText().toString());

        activity.findViewById(R.id.right_tab).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.right_panel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.left_panel).getVisibility());
        activity.findViewById(R.id.btn_color).performClick();
        ViewGroup picker = activity.findViewById(R.id.color_picker_layout);
        assertEquals(View.VISIBLE, picker.getVisibility());
        // A pick shows on the texts at once without saving; child index 6 holds the colour named
        // in the trailing comment.
        picker.getChildAt(6).performClick(); // #2196F3
        assertEquals(Color.parseColor("#2196F3"), color(activity, R.id.battery_text));
        activity.findViewById(R.id.btn_save).performClick();
        // Saving stores the picked colour in the same hex string form that was seeded, and closes
        // the picker.
        assertEquals("#2196F3", prefs.getString("text_color", null));
        assertEquals(View.GONE, picker.getVisibility());

        picker.getChildAt(5).performClick(); // #4CAF50, not saved
        // Reset returns the texts to the saved colour, not the one picked last, and leaves the
        // stored value untouched.
        activity.findViewById(R.id.btn_reset).performClick();
        assertEquals(Color.parseColor("#2196F3"), color(activity, R.id.time_text));
        assertEquals("#2196F3", prefs.getString("text_color", null));

        activity.findViewById(R.id.left_tab).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.left_panel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.right_panel).getVisibility());
    }

    @Test
    public void applyGoesThroughFirstAskAndPermissionsToTheService() {
        Preview2Activity activity = start();
        activity.findViewById(R.id.btn_apply).performClick();
        clickLatest(ConfirmDialog.class, R.id.btn_yes);
        clickLatest(FirstAskDialog.class, R.id.btn_yes);
        // Yes on the first-ask dialog clears first_ask_start, so the second apply below skips that
        // dialog.
        assertFalse(prefs.getBoolean("first_ask_start", true));
        LaunchPermissionChainTest.answer(activity, PackageManager.PERMISSION_DENIED);
        // The overlay settings are started for a result, which receiveResult delivers further
        // down.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());

        // back from the settings screen without the permissions: nothing is applied
        ShadowSettings.setCanDrawOverlays(false);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("This permission is necessary!", ShadowToast.getTextOfLatestToast());
        // A refused round leaves no animation key stored at all.
        assertFalse(prefs.contains(AlarmPreferences.KEY_ANIMATION));

        // a later apply asks again, then opens the overlay settings; back with both permissions it applies
        activity.findViewById(R.id.btn_apply).performClick();
        clickLatest(ConfirmDialog.class, R.id.btn_yes);
        LaunchPermissionChainTest.answer(activity, PackageManager.PERMISSION_GRANTED);
        settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        // Only after both grants is the JSON stored under KEY_ANIMATION and the service started;
        // the closing message dialog then dismisses on yes.
        assertEquals(json, prefs.getString(AlarmPreferences.KEY_ANIMATION, null));
        assertEquals(IncomingCallService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        Dialog message = clickLatest(MessageDialog.class, R.id.btn_yes);
        assertFalse(message.isShowing());
    }
}
