// Stand-in for an ads SDK callback holder of the given kind.
package com.google.android.gms.internal.ads;

public final class z80 {
    public final int kind;

    public z80(int kind) {
        this.kind = kind;
    }
}
