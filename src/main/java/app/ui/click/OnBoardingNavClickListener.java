/*
 * Forward-navigation clicks chosen by kind: kind 0 advances the onboarding pager one page, and any
 * other kind resets the store activity to its first tab and first page.
 */
package app.ui.click;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.OnBoardingActivity;
import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.StoreAnimationActivity;

public final class OnBoardingNavClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public OnBoardingNavClickListener(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.kind) {
            case 0:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) appCompatActivity;
                ViewPager2 viewPager2 = onBoardingActivity.getBinding().viewPager;
                // There is no upper-bound check here; ViewPager2 clamps the index to the adapter's
                // last item, so on the last page the click leaves the page unchanged.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            default:
                StoreAnimationActivity storeAnimationActivity = (StoreAnimationActivity) appCompatActivity;
                // Tab selection and pager position are both set to 0 so the two stay in step.
                storeAnimationActivity.selectTab(0);
                storeAnimationActivity.getBinding().viewPager.setCurrentItem(0);
                return;
        }
    }
}
