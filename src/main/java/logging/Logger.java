/*
 * Formats the message with String.format and logs it at debug level under one fixed tag.
 */
package logging;

import android.util.Log;

/** The app's debug log. */
public final class Logger {
    private Logger() {
    }

    public static void log(String format, Object... args) {
        Log.d("BatteryCharging", String.format(format, args));
    }
}
