package validation;

import java.util.List;

/** Checks one list field. */
public interface ListValidator {
    boolean isValid(List list);
}
