// Stand-in for an ads SDK callback holder of the given kind.
package com.google.android.gms.internal.ads;

public final class ya0 {
    public final int kind;

    public ya0(int kind) {
        this.kind = kind;
    }
}
