/*
 * Checks first-launch routing and onboarding paging. The first MainActivity start must launch
 * OnBoardingActivity and a second start must not, so the first-run state persists between
 * activities within one test. The captured intent then builds the onboarding activity, whose
 * three-page pager is held at both ends by the back and next buttons.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.OnBoardingActivity;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {
    @Test
    public void firstStartOpensOnboardingWhoseNextAndBackStopAtTheEnds() {
        Intent onboarding = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), onboarding.getComponent().getClassName());
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity());
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class, onboarding).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getItemCount());
        activity.findViewById(R.id.btn_back).performClick();
        assertEquals(0, pager.getCurrentItem());
        // Three next clicks from page 0 would reach index 3 if nothing stopped them; the assertion
        // below expects the last index, 2, so the extra click is ignored.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.btn_next).performClick();
        }
        assertEquals(2, pager.getCurrentItem());
        activity.findViewById(R.id.btn_back).performClick();
        assertEquals(1, pager.getCurrentItem());
    }
}
