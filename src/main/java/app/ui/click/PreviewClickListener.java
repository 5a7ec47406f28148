/*
 * Click handler whose kind decides both the cast and the action on the stored object. The object
 * is typed as OnCreateContextMenuListener because activities and dialogs both implement it. Kind 0
 * switches the preview screen to its left tab, 1 dismisses a message dialog, and 2 confirms and
 * dismisses a confirm dialog. Any other kind launches l0_2, calls f.l with "positive" and h.q with
 * "Rate_us_positive", sets o0 and calls V() on the eg.g_2 object.
 */
package app.ui.click;

import android.app.Dialog;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;
import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.Preview2Activity;
import com.zipoapps.premiumhelper.util.l0_2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import confirm.ConfirmDialog;
import dialogs.MessageDialog;

public final class PreviewClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener listener;

    public PreviewClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int kind) {
        this.kind = kind;
        this.listener = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        switch (this.kind) {
            case 0:
                // Shows the left panel: left tab highlighted in #FDBC35, right tab plain in
                // #8E8E8E.
                Preview2Activity preview2Activity = (Preview2Activity) onCreateContextMenuListener;
                preview2Activity.getBinding().leftTab.setBackgroundResource(R.drawable.cs_bg_tv_bottom);
                // Resource id 0 removes the right tab's background.
                preview2Activity.getBinding().rightTab.setBackgroundResource(0);
                preview2Activity.getBinding().leftTab.setTextColor(Color.parseColor("#FDBC35"));
                preview2Activity.getBinding().rightTab.setTextColor(Color.parseColor("#8E8E8E"));
                preview2Activity.getBinding().rightPanel.setVisibility(View.GONE);
                preview2Activity.getBinding().leftPanel.setVisibility(View.VISIBLE);
                return;
            case 1:
                Dialog dialog = (MessageDialog) onCreateContextMenuListener;
                dialog.dismiss();
                return;
            case 2:
                ConfirmDialog confirmDialog = (ConfirmDialog) onCreateContextMenuListener;
                // The callback receives TRUE before the dialog is dismissed.
                confirmDialog.callback.invoke(Boolean.TRUE);
                confirmDialog.dismiss();
                return;
            default:
                eg.g_2 rateDialog = (eg.g_2) onCreateContextMenuListener;
                BaseBundle arguments = rateDialog.h;
                // True only when the h bundle exists and its arg_rate_source is exactly
                // "relaunch"; a missing bundle or key gives false.
                boolean fromRelaunch = Intrinsics.areEqual(arguments != null ? arguments.getString("arg_rate_source", null) : null, "relaunch");
                FragmentActivity activity = rateDialog.M();
                // The coroutine runs in the lifecycle scope of the FragmentActivity returned by
                // M(), and gets that activity and the flag.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new l0_2(activity, null, fromRelaunch));
                rf.j_2 premiumHelper = rf.j_2.a_2.a();
                premiumHelper.f.l("positive");
                rf.j_2.a_2.a().h.q("Rate_us_positive", new Bundle[0]);
                rateDialog.o0 = true;
                rateDialog.V();
                return;
        }
    }
}
