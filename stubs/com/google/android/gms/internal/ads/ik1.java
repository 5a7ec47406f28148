// Stand-in for the ads SDK's adapter of one type: it keeps what it is given.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ik1 extends hk1 {
    public final int type;
    public boolean started;
    public int requestType;
    public String requestAgent;

    public ik1(Context context, int type) {
        this.type = type;
    }

    @Override
    public void b0() {
        started = true;
    }

    @Override
    public void b(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public void a(String requestAgent) {
        this.requestAgent = requestAgent;
    }
}
