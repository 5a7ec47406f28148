/*
 * Tells user-driven check changes apart from changes made in code by using a byUser flag.
 * onTouchEvent and toggle raise the flag around their super call, and setChecked reports to the
 * OnToggleListener only while the flag is raised and the state really changes.
 */
package com.welnotix.batterycharging.chargingshow.batterynotifier.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.SwitchCompat;

/** An on/off switch; its OnToggleListener hears the user's taps and drags, not the code's setChecked calls. */
public class SwitchButton extends SwitchCompat {
    public interface OnToggleListener {
        void onToggle(boolean checked);
    }

    private OnToggleListener toggleListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This overloads the base listener setter rather than overriding it, since the parameter type
     * differs.
     */
    public void setOnCheckedChangeListener(OnToggleListener listener) {
        this.toggleListener = listener;
    }

    private boolean byUser;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The prior value is restored in finally, so toggle running inside touch handling keeps
        // the flag raised until the outermost call ends.
        boolean was = byUser;
        byUser = true;
        try {
            return super.onTouchEvent(event);
        } finally {
            byUser = was;
        }
    }

    @Override
    public void toggle() {
        boolean was = byUser;
        byUser = true;
        try {
            super.toggle();
        } finally {
            byUser = was;
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // This is read before super.setChecked. For example, setting true on a switch that is
        // already checked gives changed false, so no callback fires.
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (byUser && changed && toggleListener != null) {
            toggleListener.onToggle(checked);
        }
    }
}
