// Stand-in for the ads SDK's connected callback; no ads service connects here, so it is never reached.
package com.google.android.gms.internal.ads;

public final class gg_2 {
    public gg_2(ig_2 holder, zzawl request, cg_2 result) {
    }
}
