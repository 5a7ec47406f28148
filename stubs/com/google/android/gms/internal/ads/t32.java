// Stand-in for the crypto library's keyset annotations; b is the empty set.
package com.google.android.gms.internal.ads;

public final class t32 {
    public static final t32 b = new t32();
}
