// Stand-in for the ads SDK's hook run before the app opens an outside screen (it keeps an app-open ad from showing on return).
package ads;

public final class AdHelper {
    private AdHelper() {
    }

    public static void beforeExternalLaunch() {
    }
}
