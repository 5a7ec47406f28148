/*
 * Creates threads in one of two modes chosen by constructor. Named mode wraps each runnable in
 * j_2, delegates to the JDK default factory and gives every thread the same given name. Pool mode
 * numbers each thread from the pool's counter and records the newest one in the pool.
 */
package app.threads;

import c8.j0_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import l6.j_2;

public final class ConsentThreadFactory implements ThreadFactory {
    public final int kind;
    public final Object target;
    public final String threadName;

    public ConsentThreadFactory(j0_2 pool) {
        this.kind = 1;
        this.target = pool;
        this.threadName = "Google consent worker";
    }

    public ConsentThreadFactory(String name) {
        this.kind = 0;
        this.target = Executors.defaultThreadFactory();
        this.threadName = name;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread newThread = ((ThreadFactory) this.target).newThread(new j_2(runnable));
                newThread.setName(this.threadName);
                return newThread;
            default:
                j0_2 pool = (j0_2) this.target;
                // getAndIncrement returns the old value: a counter at 3 names the thread worker #3
                // and leaves the counter at 4.
                int workerNumber = pool.c.getAndIncrement();
                Thread thread = new Thread(runnable, "Google consent worker #" + workerNumber);
                // Only the latest thread is kept, weakly referenced, replacing the previous one.
                pool.e = new WeakReference(thread);
                return thread;
        }
    }
}
