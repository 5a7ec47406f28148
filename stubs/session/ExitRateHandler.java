// Stand-in for the premium SDK's rate-on-exit handler: when the rate dialog closes, the exit handler decides.
package session;

import android.app.Activity;

public final class ExitRateHandler implements Runnable {
    private final Activity activity;
    private final AppSession session;

    public ExitRateHandler(Activity activity, AppSession session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public void run() {
        if (session.exitHandler.handleExit(activity)) {
            activity.finish();
        }
    }
}
