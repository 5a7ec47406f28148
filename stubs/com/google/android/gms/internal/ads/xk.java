// Stand-in for an ads SDK setting read through d().
package com.google.android.gms.internal.ads;

import adsconfig.AdConfig;

public class xk extends uj {
    public xk(Object defaultValue) {
        super(defaultValue);
    }

    public Object d() {
        return AdConfig.instance.flags.get(this);
    }
}
