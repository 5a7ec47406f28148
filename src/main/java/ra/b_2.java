package ra;

import java.io.IOException;

/** Writes a String as a JSON string. */
public final class b_2 implements pa.f_2<String> {
    @Override
    public void a(String value, pa.g_2 context) throws IOException {
        context.e(value);
    }
}
