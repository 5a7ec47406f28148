// Stand-in for the ads SDK's ad load result, completed by the connection callbacks.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public final class cg_2 extends CompletableFuture<Object> {
    public final ig_2 holder;

    public cg_2(ig_2 holder) {
        this.holder = holder;
    }
}
