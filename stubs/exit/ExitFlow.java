// Stand-in for the premium SDK's exit flow: rate configuration, its preferences and the rate dialog.
package exit;

import androidx.fragment.app.FragmentActivity;

import config.RemoteConfig;

public final class ExitFlow {
    /** When back on the main screen shows the rate dialog: never, once the user said "positive", always. */
    public enum RateMode { NONE, VALIDATE_INTENT, ALL }

    public final RemoteConfig configuration = new RemoteConfig();
    public final rf.Preferences preferences = rf.j_2.a_2.a().f;

    /** Shows the rate dialog; onClosed runs when it closes. */
    public static void showRateDialog(FragmentActivity activity, Runnable onClosed) {
        eg.g_2 dialog = new eg.g_2();
        dialog.onClosed = onClosed;
        dialog.show(activity.getSupportFragmentManager(), "rate_dialog");
    }
}
