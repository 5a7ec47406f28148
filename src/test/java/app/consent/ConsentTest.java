/*
 * Robolectric tests for consent info and consent worker threads. The first builds ConsentInfo with
 * a forced debug geography and finds no consent until the device's own id is listed. The second
 * checks thread numbering from a pool and that a name-only factory runs its task.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.threads.ConsentThreadFactory;

import c8.g0_2;
import c8.j0_2;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @Test
    public void aTestDeviceHasConsent() {
        Application app = RuntimeEnvironment.getApplication();
        ConsentInfo.Builder builder = new ConsentInfo.Builder(app);
        // With debugGeography set, the built info reports that same value as its mode.
        builder.debugGeography = 2;
        ConsentInfo info = builder.build();
        assertFalse(info.hasConsent);
        assertEquals(2, info.mode);

        // The same builder is reused, so only the added test device id differs between the two
        // builds.
        builder.testDeviceIds.add(g0_2.a(app));
        assertTrue(builder.build().hasConsent);
    }

    @Test
    public void workerThreadsAreNamedAndRun() throws InterruptedException {
        j0_2 pool = new j0_2();
        ConsentThreadFactory numbered = new ConsentThreadFactory(pool);
        // Numbering starts at 0 and rises by one for each thread this factory makes.
        assertEquals("Google consent worker #0", numbered.newThread(() -> { }).getName());
        Thread second = numbered.newThread(() -> { });
        assertEquals("Google consent worker #1", second.getName());
        // After two calls, pool.e yields the second thread rather than the first.
        assertSame(second, pool.e.get());

        AtomicBoolean ran = new AtomicBoolean();
        Thread named = new ConsentThreadFactory("consent").newThread(() -> ran.set(true));
        assertEquals("consent", named.getName());
        // join waits for the thread to end, so ran is read only after the task has run.
        named.start();
        named.join();
        assertTrue(ran.get());
    }
}
