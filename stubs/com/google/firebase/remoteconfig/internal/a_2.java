// Stand-in for the remote config SDK's fetch handler: its fetch response and backoff steps.
package com.google.firebase.remoteconfig.internal;

public final class a_2 {
    /** Backoff steps between failed fetches, in minutes. */
    public static final int[] j = {1, 2, 4, 8, 16, 32, 64, 128};

    private a_2() {
    }

    /** A fetch's response. */
    public static final class a_3 {
    }
}
