package validation;

/** Checks one field value. */
public interface ValueValidator {
    boolean check(Object input);
}
