// Stand-in for the crypto library's key info: h status code, f type url, d output prefix, e key id.
package com.google.android.gms.internal.ads;

public final class tx1 {
    public int h;
    public String f;
    public OutputPrefix d;
    public int e;

    public enum OutputPrefix {
        TINK, LEGACY, RAW, CRUNCHY
    }
}
