/*
 * Shares one ExpressionValue holding the Long 1 as a default.
 */
package model;

import expressions.ExpressionValue;

public final class ItemsModel {
    public static final ExpressionValue<Long> DEFAULT_VALUE = new ExpressionValue<>(1L);
}
