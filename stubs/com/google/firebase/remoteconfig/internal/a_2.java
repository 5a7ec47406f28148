// Stand-in for the remote config SDK's fetch handler: its fetch response.
package com.google.firebase.remoteconfig.internal;

public final class a_2 {
    private a_2() {
    }

    /** A fetch's response. */
    public static final class a_3 {
    }
}
