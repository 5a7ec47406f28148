/*
 * Drives the incoming-call service switch on PreferencesActivity through its permission steps: a
 * grant result passed through LaunchPermissionChainTest.answer, the overlay permission faked with
 * ShadowSettings, a PermissionDialog when something is missing, the system overlay settings
 * screen, and a vendor auto-start screen when one resolves. Starts and stops are seen as intents
 * recorded on the shadow application, not as real services. A running service is faked through the
 * shadow ActivityManager. The interstitial state lives in the AnimationManager singleton, so it is
 * cleared before the click whose request is being measured.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.welnotix.batterycharging.chargingshow.batterynotifier.customview.SwitchButton;
import com.welnotix.batterycharging.chargingshow.batterynotifier.service.IncomingCallService;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.PreferencesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import dialogs.PermissionDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionChainTest {
    /**
     * The shadow of this application records started and stopped services, and every service
     * assertion here reads it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Makes the shadow ActivityManager list IncomingCallService among the running services, so
     * code that queries running services sees it as started.
     */
    private void serviceRunning() {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, IncomingCallService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
    }

    @Test
    public void serviceSwitchWithBothPermissionsStartsTheServiceAndOffStopsIt() {
        // Overlay permission is granted up front, so after the grant answer nothing is missing and
        // no dialog or settings screen comes between the click and the service start.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<PreferencesActivity> controller = Robolectric.buildActivity(PreferencesActivity.class).setup();
        SwitchButton sw = controller.get().getBinding().swTurnService;
        // Clearing the ad result state lets the later assertNotNull prove that this switch-on
        // requested an interstitial, not some earlier step.
        manager.AnimationManager.Companion.getInstance().getInterstitials().getAdResultState().setValue(null);
        sw.performClick();
        // The click alone starts nothing; the start waits for the permission answer given on the
        // next line.
        assertNull(shadowOf(app).getNextStartedService());
        LaunchPermissionChainTest.answer(controller.get(), PackageManager.PERMISSION_GRANTED);
        assertEquals(IncomingCallService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("Start Animation!", ShadowToast.getTextOfLatestToast());
        // Idling the main looper runs posted work, so the interstitial request has set its state
        // before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull("an interstitial was asked for", manager.AnimationManager.Companion.getInstance().getInterstitials().getAdResultState().getValue());

        serviceRunning();
        // Pausing and resuming the activity with the faked running service must bring the switch
        // back checked.
        controller.pause().resume();
        assertTrue(sw.isChecked());
        // Turning the switch off while the service is running issues a stop for
        // IncomingCallService.
        sw.performClick();
        assertEquals(IncomingCallService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // A running service is not started again.
        sw.performClick();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aMissingPermissionIsAskedThenTheDialogsAllowOpensOverlaySettingsAndTheServiceStarts() {
        ComponentName vendor = new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(vendor);
        PreferencesActivity activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        SwitchButton sw = activity.getBinding().swTurnService;

        // Notifications refused: the dialog still shows, and "Not now" puts the switch back to the service state.
        sw.performClick();
        // The overlay permission is not granted yet, so PermissionDialog appears after this
        // answer; it also appears after the granted answer further down.
        LaunchPermissionChainTest.answer(activity, PackageManager.PERMISSION_DENIED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog);
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(sw.isChecked());
        assertNull(shadowOf(app).getNextStartedService());

        sw.performClick();
        LaunchPermissionChainTest.answer(activity, PackageManager.PERMISSION_GRANTED);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // Yes on the dialog opens the overlay settings for this package only, with the data set to
        // "package:" plus the package name.
        Intent overlay = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:" + activity.getPackageName(), overlay.getDataString());
        // Back from the overlay settings with it granted: the service starts and the vendor auto-start screen follows.
        ShadowSettings.setCanDrawOverlays(true);
        // receiveResult hands back the result for the intent the activity started, as if the user
        // returned from settings; the check then reads the overlay flag set just above.
        shadow.receiveResult(overlay, Activity.RESULT_OK, null);
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the interstitial asked for at the start loads
        assertEquals(IncomingCallService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(vendor, shadow.getNextStartedActivity().getComponent());
        assertTrue(sw.isChecked());
    }
}
