package pa;

import java.io.IOException;

/** Where an object encoder adds its fields; each call returns the context for chaining. */
public interface e_2 {
    e_2 a(c_2 descriptor, long value) throws IOException;

    e_2 b(c_2 descriptor, int value) throws IOException;

    e_2 c(c_2 descriptor, boolean value) throws IOException;

    e_2 d(c_2 descriptor, Object obj) throws IOException;
}
