// Stand-in for the ads SDK's adapter gate: a() tells whether adapters may be made at all (a setting, on by default).
package com.google.android.gms.internal.ads;

public final class ok1 {
    public static final xk enabled = new xk(true);

    public static boolean a() {
        return (Boolean)enabled.d();
    }
}
