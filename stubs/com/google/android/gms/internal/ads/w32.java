// Stand-in for the crypto library's keyset handle info: a annotations, b entries, c primary id.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class w32 {
    public final t32 a;
    public final List<v32> b;
    public final Integer c;

    public w32(t32 annotations, List<v32> entries, Integer primaryId) {
        a = annotations;
        b = entries;
        c = primaryId;
    }
}
