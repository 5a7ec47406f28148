// Stand-in for a billing client callback holder of the given kind.
package com.android.billingclient.api;

public final class d0_2 {
    public final int kind;

    public d0_2(int kind) {
        this.kind = kind;
    }
}
