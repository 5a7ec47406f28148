/*
 * Click handler whose kind selects both the action and the activity type it casts to; a mismatched
 * pair fails with ClassCastException. Kind 0 sends a back press through the activity's dispatcher.
 * Any other kind acts only when the RelaunchPremiumActivity's k field is non-null. It then
 * requires j and l to be set, calls h.m with l and k.a, and launches fg.v_2 in the activity's
 * lifecycle scope.
 */
package app.ui.click;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welnotix.batterycharging.chargingshow.batterynotifier.activity.ActivitySettingTime;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityClickListener(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.kind) {
            case 0:
                ActivitySettingTime activitySettingTime = (ActivitySettingTime) appCompatActivity;
                // Going through the dispatcher rather than calling finish() lets any enabled
                // OnBackPressedCallback handle the event first.
                activitySettingTime.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                RelaunchPremiumActivity relaunchPremiumActivity = (RelaunchPremiumActivity) appCompatActivity;
                rf.f_2 offer = relaunchPremiumActivity.k;
                if (offer != null) {
                    rf.j_2 premiumHelper = relaunchPremiumActivity.j;
                    if (premiumHelper == null) {
                        // Throws UninitializedPropertyAccessException, so the throw null after it
                        // is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("premiumHelper");
                        throw null;
                    }
                    String source = relaunchPremiumActivity.l;
                    if (source != null) {
                        premiumHelper.h.m(source, offer.a);
                        // The coroutine is bound to the activity's lifecycle scope, so it is
                        // cancelled when the activity is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(relaunchPremiumActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new fg.v_2(relaunchPremiumActivity, null));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("source");
                        throw null;
                    }
                }
                return;
        }
    }
}
