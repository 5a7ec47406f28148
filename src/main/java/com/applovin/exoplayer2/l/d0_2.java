package com.applovin.exoplayer2.l;

import android.content.ComponentName;
import android.content.Intent;

/** Points an intent at one activity of another package. */
public final class d0_2 {
    private d0_2() {
    }

    public static Intent a(String packageName, String className, Intent intent) {
        return intent.setComponent(new ComponentName(packageName, className));
    }
}
