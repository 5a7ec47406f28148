// Stand-in for the crypto library's keyset annotations.
package com.google.android.gms.internal.ads;

public final class t32 {
}
