package com.welnotix.batterycharging.chargingshow.batterynotifier.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** An on/off switch; its OnToggleListener hears the user's toggles, not setChecked calls. */
public class SwitchButton extends SwitchCompat {
    public interface OnToggleListener {
        void onToggle(boolean checked);
    }

    private OnToggleListener toggleListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnToggleListener listener) {
        this.toggleListener = listener;
    }

    @Override
    public void toggle() {
        super.toggle();
        if (toggleListener != null) {
            toggleListener.onToggle(isChecked());
        }
    }
}
