package app.json;

public final class UnsupportedTypeEncoder implements pa.d_2 {
    @Override
    public final void a(Object obj, Object context) {
        // Always throws, so any type that falls through to this encoder fails encoding.
        throw new pa.b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
