// Stand-in for the premium SDK's analytics: events are kept in a list instead of being sent.
package rf;

import java.util.ArrayList;
import java.util.List;

public final class Analytics {
    public final List<String> events = new ArrayList<>();

    /** A purchase started from source for sku. */
    public void m(String source, String sku) {
        events.add("Purchase_started source=" + source + " sku=" + sku);
    }

    /** An event with its parameters. */
    public void q(String event, android.os.Bundle... params) {
        events.add(event);
    }
}
