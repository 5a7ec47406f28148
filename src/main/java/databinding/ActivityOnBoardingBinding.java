/*
 * Inflates activity_on_boarding and finds the pager and the two buttons inside it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;

/** The views of activity_on_boarding that OnBoardingActivity uses. */
public final class ActivityOnBoardingBinding implements ViewBinding {
    public final View root;
    public final ViewPager2 viewPager;
    public final View btnBack;
    public final View btnNext;

    public ActivityOnBoardingBinding(View root) {
        this.root = root;
        // Each lookup returns null when the layout lacks that id, and the null surfaces only when
        // the field is used.
        this.viewPager = root.findViewById(R.id.view_pager);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.btnNext = root.findViewById(R.id.btn_next);
    }

    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the view detached until the
        // activity sets it as content.
        return new ActivityOnBoardingBinding(inflater.inflate(R.layout.activity_on_boarding, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
