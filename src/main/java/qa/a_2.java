package qa;

/** An encoder configuration that object encoders are registered with; returns itself for chaining. */
public interface a_2<T extends a_2<T>> {
    a_2<T> registerEncoder(Class<?> cls, pa.d_2<?> encoder);
}
