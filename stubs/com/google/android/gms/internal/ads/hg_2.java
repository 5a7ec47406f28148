// Stand-in for the ads SDK's connection failure callback: fails the result.
package com.google.android.gms.internal.ads;

public final class hg_2 {
    private final cg_2 result;

    public hg_2(ig_2 holder, cg_2 result) {
        this.result = result;
    }

    public void a() {
        result.completeExceptionally(new IllegalStateException("No ads service"));
    }
}
