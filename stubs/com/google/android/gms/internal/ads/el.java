// Stand-in for ads SDK settings: the switches for each adapter family (off by default).
package com.google.android.gms.internal.ads;

public final class el {
    public static final xk b = new xk(false);
    public static final xk c = new xk(false);
    public static final xk d = new xk(false);
    public static final xk e = new xk(false);
}
