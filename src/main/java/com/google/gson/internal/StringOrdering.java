package com.google.gson.internal;

/** Plain string order, as AlarmNameComparator sorts the sound names. */
public final class StringOrdering {
    private StringOrdering() {
    }

    public static int compare(String a, String b) {
        return a.compareTo(b);
    }
}
