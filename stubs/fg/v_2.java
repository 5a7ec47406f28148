// Stand-in for the premium SDK's purchase coroutine block: runs the purchase through the billing stand-in.
package fg;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class v_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RelaunchPremiumActivity activity;

    public v_2(RelaunchPremiumActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A paid purchase closes the offer; unpaid, the screen stays.
        if (billing.PremiumStatus.purchase(activity.k.a)) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
