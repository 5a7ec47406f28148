package expressions;

/** A field's constant value. */
public final class ExpressionValue<T> {
    public final T value;

    public ExpressionValue(T value) {
        this.value = value;
    }
}
