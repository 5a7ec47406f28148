/*
 * One click handler for three screens, chosen by kind, each casting the stored activity to its own
 * type. Kind 0 moves the onboarding pager back one page. Kind 1 and any other kind send a back
 * press through the store or preferences activity's dispatcher.
 */
package app.ui.click;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.OnBoardingActivity;
import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.StoreAnimationActivity;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.PreferencesActivity;

public final class OnBoardingClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public OnBoardingClickListener(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.kind) {
            case 0:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) appCompatActivity;
                // Steps back only from page 1 or later, so page 2 goes to page 1; on page 0 the
                // click does nothing.
                if (onBoardingActivity.getBinding().viewPager.getCurrentItem() > 0) {
                    ViewPager2 viewPager2 = onBoardingActivity.getBinding().viewPager;
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                    return;
                }
                return;
            case 1:
                StoreAnimationActivity storeAnimationActivity = (StoreAnimationActivity) appCompatActivity;
                // Going through the dispatcher lets enabled OnBackPressedCallbacks handle the
                // press instead of finishing the activity directly.
                storeAnimationActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                PreferencesActivity preferencesActivity = (PreferencesActivity) appCompatActivity;
                preferencesActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
