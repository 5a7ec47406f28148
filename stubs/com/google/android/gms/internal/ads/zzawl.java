// Stand-in for the ads SDK's ad load request.
package com.google.android.gms.internal.ads;

public final class zzawl {
}
