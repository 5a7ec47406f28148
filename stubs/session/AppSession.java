// Stand-in for the premium SDK's session: one shared instance with its exit flow and exit handler.
package session;

import android.app.Activity;

import exit.ExitFlow;

public final class AppSession {
    private static AppSession instance;

    public final ExitFlow exitFlow = new ExitFlow();
    public final ExitHandler exitHandler = new ExitHandler();

    public static AppSession instance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    /** Decides whether an activity may close; with no exit ad to show, it always may. */
    public static final class ExitHandler {
        public boolean handleExit(Activity activity) {
            return true;
        }
    }
}
