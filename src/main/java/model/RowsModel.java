/*
 * Shares one FieldSpec naming the "rows" field as a constant.
 */
package model;

public final class RowsModel {
    public static final FieldSpec FIELD_SPEC = new FieldSpec("rows");
}
