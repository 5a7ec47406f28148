package ra;

import java.io.IOException;

/** Writes a Boolean as a JSON boolean. */
public final class c_2 implements pa.f_2<Boolean> {
    @Override
    public void a(Boolean value, pa.g_2 context) throws IOException {
        context.f(value);
    }
}
