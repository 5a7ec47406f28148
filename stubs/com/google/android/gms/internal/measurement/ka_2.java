// Stand-in for a measurement SDK flag holder: d is the shared holder, zza() its current values, h() the flag's value.
package com.google.android.gms.internal.measurement;

public final class ka_2 {
    public static final ka_2 d = new ka_2();

    public Object value = Boolean.FALSE;

    public ka_2 zza() {
        return this;
    }

    public Object h() {
        return value;
    }
}
