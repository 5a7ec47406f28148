/*
 * Checks StoreAnimationActivity's two pages, bundled animations and an online list, each a
 * fragment in a ViewPager2 holding a RecyclerView grid. The grid helper idles the main looper so
 * fragment transactions commit, finds the page fragment by its tag, then measures and lays out the
 * grid at a fixed size so view holders exist. Free or unlocked items open Preview2Activity with
 * their animation, and locked or premium items open RelaunchPremiumActivity. With no active
 * network the online page gets no adapter and only a toast shows.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.Preview2Activity;
import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.StoreAnimationActivity;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import util.AlarmPreferences;

@RunWith(RobolectricTestRunner.class)
public class StoreAnimationTest {
    /**
     * FragmentStateAdapter tags each page fragment "f" plus its item id, which equals the position
     * with default ids, so page 0 is "f0".
     */
    private static RecyclerView grid(StoreAnimationActivity activity, int page) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + page);
        RecyclerView grid = fragment.requireView().findViewById(R.id.recyclerview);
        // Measuring and laying out at 900 by 1800 binds view holders; without this,
        // findViewHolderForAdapterPosition returns null and item() fails.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 1800);
        return grid;
    }

    /**
     * Reads a child of the bound item view at the given adapter position; the position must fall
     * inside the laid-out area.
     */
    private static View item(RecyclerView grid, int position, int id) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void bundledGridMarksFreeItemsAndOpensPreviewOrPremium() {
        // Storing achristmas4 under the rate-unlock key makes that item show the mark instead of a
        // lock.
        AlarmPreferences.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AlarmPreferences.KEY_ANIMATE_UNLOCK_BY_RATE, "achristmas4").commit();
        StoreAnimationActivity activity = Robolectric.buildActivity(StoreAnimationActivity.class).setup().get();
        RecyclerView grid = grid(activity, 0);
        assertEquals(6, grid.getAdapter().getItemCount());
        // achristmas1 is free, achristmas4 unlocked by rating, achristmas3 locked
        assertEquals(View.VISIBLE, item(grid, 0, R.id.tv_mark).getVisibility());
        assertEquals(View.GONE, item(grid, 0, R.id.img_lock).getVisibility());
        assertEquals(View.VISIBLE, item(grid, 3, R.id.tv_mark).getVisibility());
        assertEquals(View.VISIBLE, item(grid, 2, R.id.img_lock).getVisibility());

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(Preview2Activity.class.getName(), preview.getComponent().getClassName());
        // Bundled items pass the JSON text itself, so the extra starts as a JSON object.
        assertTrue(preview.getStringExtra(Preview2Activity.EXTRA_ANIMATE).startsWith("{\"v\""));
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(RelaunchPremiumActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlineTabListsItemsAndFirstTabGoesBack() {
        StoreAnimationActivity activity = Robolectric.buildActivity(StoreAnimationActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        activity.findViewById(R.id.tab_online).performClick();
        assertEquals(1, pager.getCurrentItem());
        RecyclerView grid = grid(activity, 1);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("Free", ((TextView) item(grid, 0, R.id.tv_mark)).getText().toString());
        assertEquals("Premium", ((TextView) item(grid, 1, R.id.tv_mark)).getText().toString());

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        // Online items pass an address string in the same extra instead of JSON text.
        assertEquals("http://127.0.0.1:8080/animate_online/aonline1.json",
                preview.getStringExtra(Preview2Activity.EXTRA_ANIMATE));
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(RelaunchPremiumActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.tab_animate).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void onlineTabWithoutNetworkOnlyToasts() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, the online page gets no adapter and only shows the toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        StoreAnimationActivity activity = Robolectric.buildActivity(StoreAnimationActivity.class).setup().get();
        activity.findViewById(R.id.tab_online).performClick();
        RecyclerView grid = grid(activity, 1);
        assertNull(grid.getAdapter());
        assertEquals("Network is not available", ShadowToast.getTextOfLatestToast());
    }
}
