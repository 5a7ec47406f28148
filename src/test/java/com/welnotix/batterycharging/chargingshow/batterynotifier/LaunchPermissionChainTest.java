/*
 * Robolectric tests of the permission chain MainActivity runs at launch for a paying user. The
 * order is: notification permission; a PermissionDialog leading to the overlay settings screen;
 * the service start; an auto-start settings screen the test registers; an OptionsDialog; then the
 * battery optimisation settings. Each step is driven by answering the previous request through the
 * shadow activity, so the assertions follow the order in which the activity issues requests. A
 * refused notification permission ends in a toast, and an unpaid launch makes no request.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.welnotix.batterycharging.chargingshow.batterynotifier.service.IncomingCallService;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import billing.PremiumStatus;
import dialogs.OptionsDialog;
import dialogs.PermissionDialog;
import util.AlarmPreferences;

@RunWith(RobolectricTestRunner.class)
public class LaunchPermissionChainTest {
    /**
     * One-element array, passed both as the granted set and as the permission names of the result.
     */
    private static final String[] NOTIFICATIONS = {Manifest.permission.POST_NOTIFICATIONS};

    /**
     * Premium is set through a static call, so it is reset after each test to keep tests
     * independent.
     */
    @After
    public void unpaid() {
        PremiumStatus.setPremium(false);
    }

    /** The host answers the activity's last notification request: grants or refuses it. */
    static void answer(Activity activity, int grant) {
        // Checks that the last request was for notifications, then answers with the request code
        // the activity itself used.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(NOTIFICATIONS[0], request.requestedPermissions[0]);
        if (grant == PackageManager.PERMISSION_GRANTED) {
            // The grant is also recorded in the shadow application, so later permission checks
            // agree with the result.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NOTIFICATIONS);
        }
        activity.onRequestPermissionsResult(request.requestCode, NOTIFICATIONS, new int[]{grant});
        // Runs what the activity posts in response, such as showing the next dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertServiceStarted() {
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(IncomingCallService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void paidUserGoesThroughNotificationOverlayAutoStartAndPowerSettings() {
        PremiumStatus.setPremium(true);
        // Registering this activity lets the package manager resolve it, and that is what makes
        // the chain include the auto-start step.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName(
                "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // A paying user sees no premium icon.
        assertEquals(android.view.View.GONE, activity.getBinding().getImgPremium().getVisibility());

        answer(activity, PackageManager.PERMISSION_GRANTED);
        Dialog permission = ShadowDialog.getLatestDialog();
        assertTrue(permission instanceof PermissionDialog);
        permission.findViewById(R.id.btn_yes).performClick();
        Intent overlay = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());

        // The overlay is granted before the result arrives. With it, the result starts
        // IncomingCallService and moves on to the auto-start screen.
        ShadowSettings.setCanDrawOverlays(true);
        shadow.receiveResult(overlay, Activity.RESULT_OK, null);
        assertServiceStarted();
        Intent autoStart = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.miui.securitycenter", autoStart.getComponent().getPackageName());

        shadow.receiveResult(autoStart, Activity.RESULT_OK, null);
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options instanceof OptionsDialog);
        // Yes stores first_ask_start as false and opens the battery optimisation settings.
        options.findViewById(R.id.btn_yes).performClick();
        assertFalse(AlarmPreferences.getPreferences(activity).getBoolean("first_ask_start", true));
        Intent power = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, power.getAction());
        // Returning from the power settings starts the service again; getNextStartedService takes
        // started intents in turn.
        shadow.receiveResult(power, Activity.RESULT_OK, null);
        assertServiceStarted();
    }

    @Test
    public void refusedNotificationsEndInAToastAndUnpaidUsersAreNotAsked() {
        PremiumStatus.setPremium(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A refusal shows a toast and starts no service.
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals("This permission is necessary!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        PremiumStatus.setPremium(false);
        MainActivity unpaid = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An unpaid launch makes no permission request at all.
        assertNull(shadowOf(unpaid).getLastRequestedPermission());
    }
}
