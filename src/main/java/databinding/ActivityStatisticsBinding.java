/*
 * Holds the root ConstraintLayout of the statistics layout and nine views inside it: a back image,
 * a Lottie health animation, a temperature image and six text views for capacity, charging type,
 * health, technology, temperature and voltage. The constructor only stores what it is given and
 * looks nothing up, so each view must already have been found in that layout. getRoot returns the
 * root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** The views of activity_statistics that StatisticsActivity reads; built by its BindingInflater. */
public final class ActivityStatisticsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imgBack;
    public final LottieAnimationView imgHealth;
    public final ImageView imgTemperature;
    public final TextView tvCapacity;
    public final TextView tvChargingType;
    public final TextView tvHealth;
    public final TextView tvTechnology;
    public final TextView tvTemperature;
    public final TextView tvVoltage;

    /**
     * Six of the arguments are TextViews, so swapping two of them still compiles and shows up only
     * as wrong text on screen.
     */
    public ActivityStatisticsBinding(ConstraintLayout root, ImageView imgBack, LottieAnimationView imgHealth,
            ImageView imgTemperature, TextView tvCapacity, TextView tvChargingType, TextView tvHealth,
            TextView tvTechnology, TextView tvTemperature, TextView tvVoltage) {
        this.root = root;
        this.imgBack = imgBack;
        this.imgHealth = imgHealth;
        this.imgTemperature = imgTemperature;
        this.tvCapacity = tvCapacity;
        this.tvChargingType = tvChargingType;
        this.tvHealth = tvHealth;
        this.tvTechnology = tvTechnology;
        this.tvTemperature = tvTemperature;
        this.tvVoltage = tvVoltage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
