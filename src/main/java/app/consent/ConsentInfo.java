/*
 * Immutable pair of a boolean flag and an int mode, built through Builder. Builder holds the
 * application context, a mutable list of IDs and a mode that defaults to 0.
 */
package app.consent;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.RecentlyNonNull;

import c8.g0_2;

import java.util.ArrayList;

public final class ConsentInfo {
    public final boolean hasConsent;
    public final int mode;

    public static final class Builder {
        public final ArrayList testDeviceIds = new ArrayList();
        public int debugGeography = 0;
        public final Context context;

        public Builder(@RecentlyNonNull ContextWrapper contextWrapper) {
            this.context = contextWrapper.getApplicationContext();
        }

        @RecentlyNonNull
        public final ConsentInfo build() {
            // The flag is true when g0_2.b() is true, or when the list contains g0_2.a's result
            // for the application context; the list is searched only if b() is false.
            return new ConsentInfo(g0_2.b() || this.testDeviceIds.contains(g0_2.a(this.context)), this);
        }
    }

    public ConsentInfo(boolean hasConsent, Builder builder) {
        this.hasConsent = hasConsent;
        this.mode = builder.debugGeography;
    }
}
