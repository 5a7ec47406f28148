/*
 * Robolectric tests of ActivitySettingAlarm, which lists sound files in a RecyclerView next to an
 * alarm switch and stores choices in AlarmPreferences. Each test opens the activity and lays out
 * the list so its rows exist. It then checks the adapter's items and selection, the saved
 * preferences, the switch and the media player after clicks.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.ActivitySettingAlarm;
import com.welnotix.batterycharging.chargingshow.batterynotifier.customview.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

import util.AlarmPreferences;

@RunWith(RobolectricTestRunner.class)
public class AlarmScreenTest {
    /**
     * The same preferences the activity writes, read back for assertions.
     */
    private static SharedPreferences prefs() {
        return AlarmPreferences.getPreferences(RuntimeEnvironment.getApplication());
    }

    private static ActivitySettingAlarm open() {
        ActivitySettingAlarm activity = Robolectric.buildActivity(ActivitySettingAlarm.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // A fixed measure and layout make the RecyclerView bind its rows; without it
        // findViewHolderForAdapterPosition has nothing to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static String row(ActivitySettingAlarm activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Each row's item view is itself the TextView holding the file name.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void listsSortedSoundsAndAPickSavesPlaysAndEnables() {
        // Every data source reports a 60-second length, so the shadow player can prepare and
        // start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivitySettingAlarm activity = open();
        // File names come out sorted. With no saved sound the selection is index 1, beep.wav, and
        // the switch is off.
        assertEquals(Arrays.asList("alert.wav", "beep.wav", "chime.wav"), activity.adapter.items);
        assertEquals("alert.wav", row(activity, 0));
        assertEquals(1, activity.adapter.selected);
        SwitchButton sw = activity.findViewById(R.id.sw_alarm);
        assertFalse(sw.isChecked());

        RecyclerView list = activity.findViewById(R.id.recyclerview);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Idling the main looper runs work the click posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // A row pick saves its name, enables the alarm, turns the switch on and starts playing
        // that sound.
        assertEquals(2, activity.adapter.selected);
        assertEquals("chime.wav", prefs().getString(AlarmPreferences.KEY_ALARM_SOUND, null));
        assertTrue(prefs().getBoolean(AlarmPreferences.KEY_ALARM_ENABLED, false));
        assertTrue(sw.isChecked());
        assertTrue(activity.mediaPlayer.isPlaying());

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchAloneSavesItsStateAndAnUnknownSavedSoundMarksNoRow() {
        // commit() writes synchronously, so the value is there when the activity opens.
        prefs().edit().putString(AlarmPreferences.KEY_ALARM_SOUND, "gone.wav").commit();
        ActivitySettingAlarm activity = open();
        // A saved name missing from the list gives selection -1.
        assertEquals(-1, activity.adapter.selected);
        SwitchButton sw = activity.findViewById(R.id.sw_alarm);
        // Each toggle writes the enabled flag and leaves the saved sound untouched.
        sw.performClick();
        assertTrue(prefs().getBoolean(AlarmPreferences.KEY_ALARM_ENABLED, false));
        sw.performClick();
        assertFalse(prefs().getBoolean(AlarmPreferences.KEY_ALARM_ENABLED, true));
        assertEquals("gone.wav", prefs().getString(AlarmPreferences.KEY_ALARM_SOUND, null));
    }
}
