// Stand-in for the measurement SDK's list of its flags.
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class FlagCatalog {
    public static final List<Object> flags = new ArrayList<>();
}
