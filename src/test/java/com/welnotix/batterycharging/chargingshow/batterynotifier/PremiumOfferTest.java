/*
 * Exercises the relaunch premium offer screen, with the premium flag forced through PremiumStatus.
 * Each click on the first child of the content view appends one purchase-started event carrying
 * the source extra and the SKU. The screen stays open while the flag reads unpaid and finishes
 * once it reads paid. The flag is set back to false so the last click again runs as unpaid.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import billing.PremiumStatus;

@RunWith(RobolectricTestRunner.class)
public class PremiumOfferTest {
    @Test
    public void purchaseLogsSourceAndSkuComesBackUnpaidAndNeedsAnOffer() {
        PremiumStatus.setPremium(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelaunchPremiumActivity.class)
                .putExtra(RelaunchPremiumActivity.EXTRA_SOURCE, "main");
        RelaunchPremiumActivity activity = Robolectric.buildActivity(RelaunchPremiumActivity.class, intent).setup().get();
        // Only growth of this list is checked; counting from before leaves out events logged
        // during setup.
        List<String> events = activity.j.h.events;
        int before = events.size();
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(before + 1, events.size());
        assertEquals("Purchase_started source=main sku=" + RelaunchPremiumActivity.SKU, events.get(before));
        assertFalse(PremiumStatus.isPremium());
        assertFalse(activity.isFinishing());
        PremiumStatus.setPremium(true); // a paid purchase closes the offer
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        PremiumStatus.setPremium(false);

        // With this field set to null the click still appends an event, which brings the count to
        // before + 2.
        activity.k = null;
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(before + 2, events.size());
    }
}
