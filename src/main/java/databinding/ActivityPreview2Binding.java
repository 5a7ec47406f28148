/*
 * Inflates activity_preview2 and finds the Lottie view, three text lines, two tabs with their
 * panels, the colour row and the buttons by id. getRoot exposes the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welnotix.batterycharging.chargingshow.batterynotifier.R;
import com.welnotix.batterycharging.chargingshow.batterynotifier.customview.ColorPickerLayout;

/** The views of activity_preview2 that Preview2Activity and its click listeners use. */
public final class ActivityPreview2Binding implements ViewBinding {
    public final View root;
    public final LottieAnimationView lottie;
    public final TextView timeText;
    public final TextView batteryText;
    public final TextView dateText;
    public final TextView leftTab;
    public final TextView rightTab;
    public final View leftPanel;
    public final View rightPanel;
    public final ColorPickerLayout colorPickerLayout;
    public final View btnApply;
    public final View btnColor;
    public final View btnReset;
    public final View btnSave;
    public final View imgBack;

    /**
     * Every field is found in the root passed in, so this constructor works with any already
     * inflated copy of the layout.
     */
    public ActivityPreview2Binding(View root) {
        this.root = root;
        this.lottie = root.findViewById(R.id.lottie);
        this.timeText = root.findViewById(R.id.time_text);
        this.batteryText = root.findViewById(R.id.battery_text);
        this.dateText = root.findViewById(R.id.date_text);
        this.leftTab = root.findViewById(R.id.left_tab);
        this.rightTab = root.findViewById(R.id.right_tab);
        this.leftPanel = root.findViewById(R.id.left_panel);
        this.rightPanel = root.findViewById(R.id.right_panel);
        // The generic findViewById casts on assignment, so the element with this id must be a
        // ColorPickerLayout, otherwise a ClassCastException is thrown here.
        this.colorPickerLayout = root.findViewById(R.id.color_picker_layout);
        this.btnApply = root.findViewById(R.id.btn_apply);
        this.btnColor = root.findViewById(R.id.btn_color);
        this.btnReset = root.findViewById(R.id.btn_reset);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.imgBack = root.findViewById(R.id.img_back);
    }

    /**
     * A null parent and attachToRoot false return the layout unattached, ready to be set as the
     * activity content.
     */
    public static ActivityPreview2Binding inflate(LayoutInflater inflater) {
        return new ActivityPreview2Binding(inflater.inflate(R.layout.activity_preview2, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
