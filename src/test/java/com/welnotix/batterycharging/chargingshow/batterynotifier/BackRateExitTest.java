/*
 * Robolectric tests of what back does on MainActivity under the remote rate settings. Either the
 * activity finishes through the exit handler, or a fragment tagged "rate_dialog" is added. The
 * store reached through rf.j_2.a_2.a().f is emptied before each activity is built, and is set to
 * "positive" where an earlier positive answer is needed.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.RemoteConfig;
import exit.ExitFlow;
import session.AppSession;

@RunWith(RobolectricTestRunner.class)
public class BackRateExitTest {
    /**
     * Shared through the AppSession singleton, so values set here reach the activity.
     */
    private final RemoteConfig config = AppSession.instance().exitFlow.configuration;
    private MainActivity activity;

    @Before
    public void start() {
        // Rating starts on; the first test turns it off.
        config.set(RemoteConfig.RATE_ENABLED, true);
        rf.j_2.a_2.a().f.l("");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Presses back, runs posted work, and returns the rate dialog if one was added, else null.
     */
    private eg.g_2 back() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return (eg.g_2) activity.getSupportFragmentManager().findFragmentByTag("rate_dialog");
    }

    @Test
    public void rateOffExitsThroughTheExitHandler() {
        config.set(RemoteConfig.RATE_ENABLED, false);
        config.set(RemoteConfig.RATE_MODE, ExitFlow.RateMode.ALL);
        assertNull(back());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void modeAllShowsTheRateDialogWhosePositiveButtonStoresPositive() {
        config.set(RemoteConfig.RATE_MODE, ExitFlow.RateMode.ALL);
        eg.g_2 dialog = back();
        assertTrue(dialog.isAdded());
        assertFalse(activity.isFinishing());

        ((ViewGroup) dialog.getView()).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("positive", rf.j_2.a_2.a().f.getString("rate_intent", ""));
        // Closing the dialog hands the exit to the exit handler.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void validateIntentAsksOnlyAfterAPositiveAnswerAndNoneNever() {
        config.set(RemoteConfig.RATE_MODE, ExitFlow.RateMode.VALIDATE_INTENT);
        // With no stored positive answer, VALIDATE_INTENT exits without asking.
        assertNull(back());
        assertTrue(activity.isFinishing());

        rf.j_2.a_2.a().f.l("positive");
        // A new activity is built because the previous one is already finishing.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(back().isAdded());

        // NONE never shows the dialog, even with "positive" stored.
        config.set(RemoteConfig.RATE_MODE, ExitFlow.RateMode.NONE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(back());
        assertTrue(activity.isFinishing());
    }
}
