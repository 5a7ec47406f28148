package com.welnotix.batterycharging.chargingshow.batterynotifier.activity;

import java.util.Comparator;

/**
 * Orders sound names in plain string order. Elements must be Strings or the casts throw.
 */
public final class AlarmNameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o, Object o1) {
        return ((String) o).compareTo((String) o1);
    }
}
