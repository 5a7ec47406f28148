/*
 * Robolectric tests of how IncomingCallService reacts to a charger being plugged in. It goes to
 * the foreground and adds an overlay window with the charge animation, the percent text in the
 * saved colour and, if enabled, a sound. The tests broadcast ACTION_POWER_CONNECTED through the
 * application and read the added windows from the shadow window manager. The overlay permission,
 * the stored switches and the stored duration decide what appears and for how long.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welnotix.batterycharging.chargingshow.batterynotifier.service.IncomingCallService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import util.AlarmPreferences;

@RunWith(RobolectricTestRunner.class)
public class ChargingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The views the service added through its own window manager, which is how the overlay is
     * observed.
     */
    private static List<View> windows(IncomingCallService service) {
        ShadowWindowManagerImpl wm = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    /**
     * The service is only created, not started. The broadcast is then sent and the looper idled so
     * the plug-in handling runs before the assertions.
     */
    private IncomingCallService chargerConnected() {
        IncomingCallService service = Robolectric.buildService(IncomingCallService.class).create().get();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    @Test
    public void chargerShowsTheAnimationWithPercentInTheSavedColourAndSoundAndATapCloses() {
        ShadowSettings.setCanDrawOverlays(true);
        // A 250 ms sound length lets the shadow player prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
        // text_color is stored as an #AARRGGBB string, and the percent text is expected in
        // 0xFF00FF00.
        AlarmPreferences.getPreferences(app).edit().putString("text_color", "#FF00FF00")
                .putBoolean(AlarmPreferences.KEY_ALLOW_SOUND, true).putBoolean(AlarmPreferences.KEY_ALARM_ENABLED, true).commit();
        // BatteryManager capacity 57 is shown as "57 %".
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        IncomingCallService service = chargerConnected();
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        List<View> shown = windows(service);
        assertEquals(1, shown.size());
        TextView percent = shown.get(0).findViewById(R.id.tv_percent);
        assertEquals("57 %", percent.getText().toString());
        assertEquals(0xFF00FF00, percent.getCurrentTextColor());
        assertTrue(service.mediaPlayer.isPlaying());

        // A tap on the overlay removes it and releases the player, leaving the field null.
        shown.get(0).performClick();
        assertTrue(windows(service).isEmpty());
        assertNull(service.mediaPlayer);
    }

    @Test
    public void itHonoursTheOverlayPermissionTheSwitchesAndTheChosenTime() {
        // Without overlay permission no window is added.
        ShadowSettings.setCanDrawOverlays(false);
        IncomingCallService service = chargerConnected();
        assertTrue(windows(service).isEmpty());

        ShadowSettings.setCanDrawOverlays(true);
        // Percent hidden, lock-screen display on, duration 5. Sound is not enabled here, so no
        // player is created.
        AlarmPreferences.getPreferences(app).edit().putBoolean(AlarmPreferences.KEY_SHOW_BATTERY_PERCENT, false)
                .putBoolean(AlarmPreferences.KEY_ALLOW_LOCKSCREEN, true).putInt(AlarmPreferences.KEY_ANIMATION_DURATION, 5).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        View shown = windows(service).get(0);
        assertEquals(View.GONE, shown.findViewById(R.id.tv_percent).getVisibility());
        // Allowing the lock screen adds FLAG_SHOW_WHEN_LOCKED to the overlay's layout params.
        int flags = ((WindowManager.LayoutParams) shown.getLayoutParams()).flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        assertNull(service.mediaPlayer);

        // The stored 5 is read as seconds: after 5 s of looper time the overlay is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(windows(service).isEmpty());
    }
}
