/*
 * Robolectric tests that drive AnimationManager.onHappyMoment against the interstitial manager it
 * holds, setting that manager's adResultState by hand before each call. The stub InterstitialAd
 * posts its loads to the main looper, so each call is followed by idle() before the listener's
 * events and the new load state are checked.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import app.ads.AdErrorInfo;
import app.ads.AdEventListener;
import app.ads.interstitial.AdMobInterstitialManager;

import com.zipoapps.premiumhelper.util.LoadResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {
    /**
     * Holds a string for each plain callback and the AdErrorInfo itself for each failure; the
     * failure test compares a newly built AdErrorInfo, so it passes only if that class compares by
     * value.
     */
    private final List<Object> events = new ArrayList<>();
    private final AdEventListener listener = new AdEventListener() {
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdDismissed() { events.add("dismissed"); }
        @Override public void onAdFailedToShow(AdErrorInfo error) { events.add(error); }
        @Override public void onAdShown() { events.add("shown"); }
    };
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    private final AnimationManager animations = AnimationManager.Companion.getInstance();
    private final AdMobInterstitialManager ads = animations.getInterstitials();

    /**
     * Runs every task queued on the main looper, such as the stub's load callback, so results are
     * in place before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void happyMomentShowsTheLoadedAdOnceThenReloadsAndCappingKeepsTheNext() {
        // The shared show policy outlives each test's clock: start well after any earlier test's show.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(1));
        ads.getAdResultState().setValue(null);
        animations.onHappyMoment(activity, -1, 0, listener);
        idle();
        // The stub show() fires shown, impression and dismissed at once; the listener has no
        // impression callback, so only two entries land.
        assertEquals(List.of("shown", "dismissed"), events);
        // The shown ad was dropped and a new one loaded in its place.
        LoadResult next = ads.getAdResultState().getValue();
        assertTrue(next instanceof LoadResult.Success);

        // Within 900 s of the last show the policy refuses: nothing shows and the loaded ad stays.
        events.clear();
        animations.onHappyMoment(activity, -1, 900, listener);
        idle();
        assertEquals(List.of(), events);
        // assertSame, not instanceof: the very object read before must still be held, so no reload
        // replaced it.
        assertSame(next, ads.getAdResultState().getValue());
    }

    @Test
    public void failedLoadReachesTheListenerAsUndefinedAndReloads() {
        // A Failure with no exception yields an empty message; the second case shows that an
        // exception's message is passed through, with code -1 and domain "undefined" either way.
        LoadResult failure = new LoadResult.Failure(null);
        ads.getAdResultState().setValue(failure);
        animations.onHappyMoment(activity, -1, 0, listener);
        idle();
        assertEquals(List.of(new AdErrorInfo(-1, "", "undefined")), events);
        // The stub load always succeeds once idle() runs, so the reload started after the failure
        // leaves a Success.
        assertTrue(ads.getAdResultState().getValue() instanceof LoadResult.Success);

        events.clear();
        ads.getAdResultState().setValue(new LoadResult.Failure(new Exception("No fill")));
        animations.onHappyMoment(activity, -1, 0, listener);
        idle();
        assertEquals(List.of(new AdErrorInfo(-1, "No fill", "undefined")), events);
    }
}
