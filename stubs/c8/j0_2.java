// Stand-in for the consent SDK's worker pool state: the thread counter and the newest worker thread.
package c8;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public final class j0_2 {
    public final AtomicInteger c = new AtomicInteger();
    public WeakReference<Thread> e;
}
