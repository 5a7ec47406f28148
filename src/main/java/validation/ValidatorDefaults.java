/*
 * Holds one shared instance, built once when this class first loads.
 */
package validation;

import com.applovin.exoplayer2.d.i0;

public final class ValidatorDefaults {
    public static final i0 DEFAULT_HANDLER = new i0();
}
