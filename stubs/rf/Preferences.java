// Stand-in for the premium SDK's preferences: values kept in memory.
package rf;

import java.util.HashMap;
import java.util.Map;

public final class Preferences {
    private final Map<String, String> values = new HashMap<>();

    /** Stores the user's answer to the rate dialog. */
    public void l(String rateIntent) {
        values.put("rate_intent", rateIntent);
    }

    public String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value != null ? value : defaultValue;
    }
}
