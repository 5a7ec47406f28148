// Stand-in for the ads SDK's service connection holder: a is the client, c the lock that guards it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ig_2 {
    public zf_2 a;
    public final Object c = new Object();

    public ig_2(Context context) {
    }
}
