// Stand-in for an ads SDK setting: its value lives in AdConfig.instance.flags, starting at the given default.
package com.google.android.gms.internal.ads;

import adsconfig.AdConfig;

public class uj {
    public uj(Object defaultValue) {
        AdConfig.instance.flags.put(this, defaultValue);
    }
}
