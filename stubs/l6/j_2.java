// Stand-in for the consent SDK's worker Runnable wrapper: runs the wrapped task.
package l6;

public final class j_2 implements Runnable {
    private final Runnable task;

    public j_2(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
