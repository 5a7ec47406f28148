// Stand-in for the ads SDK's ad request parcel: r is the request agent.
package com.google.android.gms.ads.internal.client;

public final class zzl {
    public String r;
}
