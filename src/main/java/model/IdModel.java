/*
 * Shares one FieldSpec naming the "id" field as a constant.
 */
package model;

public final class IdModel {
    public static final FieldSpec FIELD_SPEC = new FieldSpec("id");
}
