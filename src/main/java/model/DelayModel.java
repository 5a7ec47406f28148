/*
 * Shares one ExpressionValue holding the Long 0 as a default.
 */
package model;

import expressions.ExpressionValue;

public final class DelayModel {
    public static final ExpressionValue<Long> DEFAULT_VALUE = new ExpressionValue<>(0L);
}
