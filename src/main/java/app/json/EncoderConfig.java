package app.json;

/** An encoder configuration that object encoders are registered with; returns itself for chaining. */
public interface EncoderConfig<T extends EncoderConfig<T>> {
    EncoderConfig<T> registerEncoder(Class<?> cls, ObjectEncoder<?> encoder);
}
