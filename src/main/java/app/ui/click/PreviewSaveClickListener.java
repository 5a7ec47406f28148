/*
 * Save action for the preview's text color: calls s(0.0f) on the color picker layout, then stores
 * selectedTextColor in AlarmPreferences under KEY_TEXT_COLOR.
 */
package app.ui.click;

import android.content.SharedPreferences;
import android.view.View;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.Preview2Activity;

import util.AlarmPreferences;

public final class PreviewSaveClickListener implements View.OnClickListener {
    public final Preview2Activity activity;

    public PreviewSaveClickListener(Preview2Activity preview2Activity) {
        this.activity = preview2Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Preview2Activity preview2Activity = this.activity;
        preview2Activity.getBinding().colorPickerLayout.s(0.0f);
        // An empty selection saves nothing and keeps the previously stored color; apply() updates
        // the in-memory preferences at once and writes to disk in the background.
        if (preview2Activity.selectedTextColor.length() > 0) {
            String str = preview2Activity.selectedTextColor;
            SharedPreferences.Editor editor = AlarmPreferences.getPreferences(preview2Activity).edit();
            editor.putString(AlarmPreferences.KEY_TEXT_COLOR, str);
            editor.apply();
        }
    }
}
