// Stand-in for the crypto library's keyset entry: a status, b id, c key type (url without prefix), d output prefix.
package com.google.android.gms.internal.ads;

public final class v32 {
    public final hx1 a;
    public final int b;
    public final String c;
    public final String d;

    public v32(hx1 status, int id, String typeUrl, String outputPrefix) {
        a = status;
        b = id;
        c = typeUrl;
        d = outputPrefix;
    }
}
