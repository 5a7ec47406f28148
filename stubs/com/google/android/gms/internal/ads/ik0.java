// Stand-in for the ads SDK's one-argument callback interface.
package com.google.android.gms.internal.ads;

public interface ik0 {
    void a(Object target);
}
