package font;

/** A font family known by its platform name, such as "sans-serif". */
public final class GenericFontFamily {
    public final String name;

    public GenericFontFamily(String name) {
        this.name = name;
    }
}
