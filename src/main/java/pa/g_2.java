package pa;

import java.io.IOException;

/** Where a value encoder writes its one value. */
public interface g_2 {
    g_2 e(String value) throws IOException;

    g_2 f(boolean value) throws IOException;
}
