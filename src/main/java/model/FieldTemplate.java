package model;

/** Names a validated template field. */
public final class FieldTemplate {
    public final String name;

    public FieldTemplate(String name) {
        this.name = name;
    }
}
