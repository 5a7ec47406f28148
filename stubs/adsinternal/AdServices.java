// Stand-in for the ads SDK's shared services: the looper that ad service clients run on.
package adsinternal;

import android.os.Looper;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final LooperProvider looperProvider = new LooperProvider();

    public static final class LooperProvider {
        public Looper getLooper() {
            return Looper.getMainLooper();
        }
    }
}
