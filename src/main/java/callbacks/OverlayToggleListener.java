package callbacks;

import android.content.Intent;

import com.welnotix.batterycharging.chargingshow.batterynotifier.customview.SwitchButton;
import com.welnotix.batterycharging.chargingshow.batterynotifier.service.IncomingCallService;
import com.welnotix.batterycharging.chargingshow.batterynotifier.ui.settings.PreferencesActivity;

import color.CallbackAdapter;
import permissions.PermissionHelper;
import popups.PermissionPopup;

/**
 * Service switch. On: asks for the notification permission while it is missing, then, once answered,
 * the permission check (CallbackAdapter.onAction, which starts the service or shows the permission
 * dialog). Off: stops the service.
 */
public final class OverlayToggleListener implements SwitchButton.OnToggleListener {
    public final PreferencesActivity activity;

    public OverlayToggleListener(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean checked) {
        if (checked) {
            PermissionPopup.Listener listener = new CallbackAdapter(activity);
            PermissionHelper.askIfMissing(activity.notificationPermissionRequester, listener::onAction);
        } else {
            activity.stopService(new Intent(activity, IncomingCallService.class));
        }
    }
}
