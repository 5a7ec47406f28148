// Stand-in for the ads SDK's ad view interface; d0 is the action the ik0 callback runs on it.
package com.google.android.gms.internal.ads;

public interface wj0 {
    void d0();
}
