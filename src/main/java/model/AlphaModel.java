/*
 * Shares one ExpressionValue holding the Double 1.0 as a default.
 */
package model;

import expressions.ExpressionValue;

public final class AlphaModel {
    public static final ExpressionValue<Double> DEFAULT_VALUE = new ExpressionValue<>(1.0);
}
