/*
 * Two click actions chosen by kind. Kind 0 calls s(0.0f) on the preview's color picker layout and
 * sets the time, battery and date texts to the text color read from AlarmPreferences. Any other
 * kind calls V() on an eg.g_2.
 */
package app.ui.click;

import android.graphics.Color;
import android.view.View;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.Preview2Activity;

import util.AlarmPreferences;

public final class PreviewColorClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PreviewColorClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Preview2Activity preview2Activity = (Preview2Activity) obj;
                preview2Activity.getBinding().colorPickerLayout.s(0.0f);
                // Color.parseColor throws IllegalArgumentException if the stored string is not a
                // valid color.
                preview2Activity.getBinding().timeText.setTextColor(Color.parseColor(AlarmPreferences.getTextColor(preview2Activity)));
                preview2Activity.getBinding().batteryText.setTextColor(Color.parseColor(AlarmPreferences.getTextColor(preview2Activity)));
                preview2Activity.getBinding().dateText.setTextColor(Color.parseColor(AlarmPreferences.getTextColor(preview2Activity)));
                return;
            default:
                eg.g_2 rateDialog = (eg.g_2) obj;
                rateDialog.V();
                return;
        }
    }
}
