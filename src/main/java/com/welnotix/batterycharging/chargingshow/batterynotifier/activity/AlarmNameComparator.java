package com.welnotix.batterycharging.chargingshow.batterynotifier.activity;

import com.google.gson.internal.StringOrdering;

import java.util.Comparator;

/**
 * Orders sound names with StringOrdering. Elements must be Strings or the casts throw.
 */
public final class AlarmNameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o, Object o1) {
        return StringOrdering.compare((String) o, (String) o1);
    }
}
