// Stand-in for the ads SDK's ad adapter: b0 starts it, b sets the request type, a the request agent; this base does nothing.
package com.google.android.gms.internal.ads;

public abstract class hk1 {
    public void b0() {
    }

    public void b(int requestType) {
    }

    public void a(String requestAgent) {
    }
}
