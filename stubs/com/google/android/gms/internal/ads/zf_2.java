// Stand-in for the ads service client: there is no ads service here, so connecting (q) fails on the client's looper.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class zf_2 {
    private final Handler handler;
    private final hg_2 onFailed;

    public zf_2(Context context, Looper looper, gg_2 onConnected, hg_2 onFailed) {
        handler = new Handler(looper);
        this.onFailed = onFailed;
    }

    public void q() {
        handler.post(onFailed::a);
    }
}
