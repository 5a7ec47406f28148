/*
 * Shares one FieldSpec naming the "tabs" field as a constant.
 */
package model;

public final class TabsModel {
    public static final FieldSpec FIELD_SPEC = new FieldSpec("tabs");
}
