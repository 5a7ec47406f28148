/*
 * Shares one FieldSpec naming the "size" field as a constant.
 */
package model;

public final class SizeModel {
    public static final FieldSpec FIELD_SPEC = new FieldSpec("size");
}
