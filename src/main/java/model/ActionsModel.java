/*
 * Shares one FieldSpec naming the "actions" field as a constant.
 */
package model;

public final class ActionsModel {
    public static final FieldSpec FIELD_SPEC = new FieldSpec("actions");
}
