// Stand-in for the media player SDK's analytics collector: hands an event time to a listener.
package com.applovin.exoplayer2.a;

public final class a_2 {
    private a_2() {
    }

    public static void h(b_2.a_2 eventTime, b_2 listener) {
        listener.a(eventTime);
    }
}
