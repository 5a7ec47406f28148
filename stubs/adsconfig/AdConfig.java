// Stand-in for the ads SDK's settings store: each setting (uj) maps to its current value.
package adsconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();

    public final Map<Object, Object> flags = new ConcurrentHashMap<>();
}
