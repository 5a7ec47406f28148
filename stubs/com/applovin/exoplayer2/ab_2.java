// Stand-in for the media SDK's bundle-restored value: b(bundle) restores one from a copy of the bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ab_2 implements g_2 {
    public final Bundle values;

    private ab_2(Bundle values) {
        this.values = values;
    }

    public static ab_2 b(Bundle bundle) {
        return new ab_2(new Bundle(bundle));
    }
}
