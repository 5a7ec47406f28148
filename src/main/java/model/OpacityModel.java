/*
 * Shares one FieldSpec naming the "opacity" field as a constant.
 */
package model;

public final class OpacityModel {
    public static final FieldSpec FIELD_SPEC = new FieldSpec("opacity");
}
