// Stand-in for the media SDK's bundle-storable contract and its creator (fromBundle).
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
