// Stand-in for the crypto library's keyset: a the key infos in groups, c the primary, d the annotations.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class vx1 {
    public final Map<Object, List<tx1>> a = new LinkedHashMap<>();
    public tx1 c;
    public t32 d;
}
