// Stand-in for an ads SDK callback holder of the given kind.
package com.google.android.gms.internal.ads;

public final class xd0 {
    public final int kind;

    public xd0(int kind) {
        this.kind = kind;
    }
}
