// Stand-in for the media player SDK's analytics listener and its event time.
package com.applovin.exoplayer2.a;

public interface b_2 {
    /** An event happened at the given time. */
    void a(a_2 eventTime);

    /** When an event happened. */
    final class a_2 {
    }
}
