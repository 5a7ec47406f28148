// Stand-in for the crypto library's key status: b enabled, c disabled, d destroyed.
package com.google.android.gms.internal.ads;

public enum hx1 {
    b, c, d
}
