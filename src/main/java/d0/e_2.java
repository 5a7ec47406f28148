package d0;

/** Holds one value, here the dim background colour that BindingActivity gives its screens. */
public final class e_2 {
    public final Object value;

    public e_2(Object value) {
        this.value = value;
    }
}
