/*
 * Shares one ExpressionValue holding the Boolean false as a default.
 */
package model;

import expressions.ExpressionValue;

public final class OptionsModel {
    public static final ExpressionValue<Boolean> DEFAULT_VALUE = new ExpressionValue<>(false);
}
