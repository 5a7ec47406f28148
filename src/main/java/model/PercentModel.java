package model;

import expressions.ExpressionValue;

/**
 * Shares one ExpressionValue holding the Long 0 as a default.
 */
public final class PercentModel {
    public static final ExpressionValue<Long> DEFAULT_VALUE = new ExpressionValue<>(0L);
}
