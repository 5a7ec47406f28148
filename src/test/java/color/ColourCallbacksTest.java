/*
 * Tests three classes that each wrap a PiecewiseGamma and apply a transfer curve made of a power
 * segment and a linear segment: CallbackAdapter forward, ListenerHolder inverse, and
 * PermissionResultHandler inverse with offsets. The same classes are also checked in their other
 * roles: an activity-result action that runs for one code only, an event callback and a task
 * continuation.
 */
package color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.applovin.exoplayer2.a.b_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.a_2;

import configs.ConfigSnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

/** The apply() curves of the three callback classes and their other callback sides. */
public class ColourCallbacksTest {
    /**
     * Tolerance for floating-point curve results.
     */
    private static final double EPS = 1e-12;

    @Test
    public void curvesGiveTheValuesInTheirComments() {
        // Forward: scale 1, offset 0, gamma 2, powerOffset 0; linearScale 2, linearOffset 0.1.
        CallbackAdapter forward = new CallbackAdapter(new PiecewiseGamma(1, 0, 2, 0.1, 0, 0.1, 2));
        // 0.5 is above the 0.1 threshold, so the power branch gives 0.5² = 0.25. 0.05 is below it,
        // so the linear branch gives 2·0.05 + 0.1 = 0.2.
        assertEquals(0.25, forward.apply(0.5), EPS);
        assertEquals(0.2, forward.apply(0.05), EPS);
        // Inverse: linearScale 2 and threshold 0.1 put the boundary at 0.2.
        ListenerHolder inverse = new ListenerHolder(new PiecewiseGamma(1, 0, 2, 0.1, 0, 0, 2), 0);
        // 0.1 is under the 0.2 boundary and is halved to 0.05; 0.25 is over it, and its square
        // root is 0.5.
        assertEquals(0.05, inverse.apply(0.1), EPS);
        assertEquals(0.5, inverse.apply(0.25), EPS);
        // The offset inverse removes powerOffset 0.1 before the root, linearOffset 0.05 before dividing.
        PermissionResultHandler offsetInverse = new PermissionResultHandler(new PiecewiseGamma(1, 0, 2, 0.1, 0.1, 0.05, 2), 0);
        // 0.35 − 0.1 = 0.25, whose root is 0.5; 0.13 − 0.05 = 0.08, halved to 0.04.
        assertEquals(0.5, offsetInverse.apply(0.35), EPS);
        assertEquals(0.04, offsetInverse.apply(0.13), EPS);
    }

    @Test
    public void actionRunsOnlyForItsCode() {
        // A one-element array lets the lambda count its runs.
        int[] runs = {0};
        ListenerHolder holder = new ListenerHolder((kotlin.jvm.functions.Function0<Unit>) () -> {
            runs[0]++;
            return Unit.INSTANCE;
        }, 0);
        // Neither 7 nor null starts the action; only 1347566 does.
        holder.onActivityResult(7);
        holder.onActivityResult(null);
        assertEquals(0, runs[0]);
        holder.onActivityResult(1347566);
        assertEquals(1, runs[0]);
    }

    @Test
    public void eventGoesToTheListenerAndThenAnswersTheResponse() throws Exception {
        b_2.a_2 eventTime = new b_2.a_2();
        List<b_2.a_2> seen = new ArrayList<>();
        // invoke hands the wrapped event object to the given listener exactly once.
        new CallbackAdapter(eventTime).invoke((b_2) seen::add);
        assertEquals(1, seen.size());
        assertSame(eventTime, seen.get(0));

        a_2.a_3 response = new a_2.a_3();
        // The returned task's result is the very response object given to the constructor.
        Task task = new CallbackAdapter(response).then(new ConfigSnapshot());
        assertSame(response, task.getResult());
    }
}
