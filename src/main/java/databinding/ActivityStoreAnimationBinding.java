/*
 * Wraps the inflated activity_store_animation layout. Unlike the setting-time binding, the
 * constructor itself finds the back image, the two tab texts and the ViewPager2 by id, so it can
 * wrap any view that holds those ids.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;

/** The views of activity_store_animation that StoreAnimationActivity uses. */
public final class ActivityStoreAnimationBinding implements ViewBinding {
    public final View root;
    public final ImageView imgBack;
    public final TextView tabAnimate;
    public final TextView tabOnline;
    public final ViewPager2 viewPager;

    public ActivityStoreAnimationBinding(View root) {
        this.root = root;
        // findViewById returns null instead of throwing when an id is absent, so a missing view
        // shows up only when its field is used.
        this.imgBack = root.findViewById(R.id.img_back);
        this.tabAnimate = root.findViewById(R.id.tab_animate);
        this.tabOnline = root.findViewById(R.id.tab_online);
        this.viewPager = root.findViewById(R.id.view_pager);
    }

    public static ActivityStoreAnimationBinding inflate(LayoutInflater inflater) {
        return new ActivityStoreAnimationBinding(inflater.inflate(R.layout.activity_store_animation, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
