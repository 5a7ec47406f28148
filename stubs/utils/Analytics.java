// Stand-in for the analytics SDK's event call; nothing is sent.
package utils;

public final class Analytics {
    private Analytics() {
    }

    public static void logEvent() {
    }
}
