// Stand-in for ads SDK settings: z7 is the pattern a request agent must match to be passed to an adapter.
package com.google.android.gms.internal.ads;

public final class ak {
    public static final uj z7 = new uj("");
}
