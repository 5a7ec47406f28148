/*
 * Robolectric test of the animation-duration settings screen, whose radio group must have one
 * button per entry in AlarmPreferences.ANIMATION_DURATIONS, with "10 seconds" checked at first.
 * Clicking a button stores its seconds through AlarmPreferences, and a freshly built activity must
 * show the stored choice checked before its back image finishes it.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.ActivitySettingTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.AlarmPreferences;

@RunWith(RobolectricTestRunner.class)
public class TimeScreenTest {
    /**
     * Finds the button whose id the group reports as checked; with nothing checked that id is -1,
     * findViewById gives null and the caller's getText throws.
     */
    private static RadioButton checked(ActivitySettingTime activity) {
        RadioGroup group = activity.findViewById(R.id.rg_time);
        return group.findViewById(group.getCheckedRadioButtonId());
    }

    @Test
    public void savesTheChosenDurationShowsItAgainAndGoesBack() {
        ActivitySettingTime activity = Robolectric.buildActivity(ActivitySettingTime.class).setup().get();
        RadioGroup group = activity.findViewById(R.id.rg_time);
        assertEquals(AlarmPreferences.ANIMATION_DURATIONS.length, group.getChildCount());
        assertEquals("10 seconds", checked(activity).getText().toString());

        // The test takes the third child to be the 30-second option.
        group.getChildAt(2).performClick();
        assertEquals(30, AlarmPreferences.getAnimationDuration(activity));

        // A second instance has none of the first one's view state, so seeing "30 seconds" here
        // shows the choice was read back from storage.
        ActivitySettingTime reopened = Robolectric.buildActivity(ActivitySettingTime.class).setup().get();
        assertEquals("30 seconds", checked(reopened).getText().toString());
        reopened.findViewById(R.id.img_back).performClick();
        assertTrue(reopened.isFinishing());
    }
}
