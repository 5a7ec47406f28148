// Stand-in for the media player SDK's listener set: only its event type, which runs against one listener.
package com.applovin.exoplayer2.l;

public final class p_2 {
    private p_2() {
    }

    /** An event delivered to one listener. */
    public interface a_2 {
        void invoke(Object listener);
    }
}
