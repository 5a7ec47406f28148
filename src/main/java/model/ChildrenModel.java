/*
 * Shares one FieldSpec naming the "children" field as a constant.
 */
package model;

public final class ChildrenModel {
    public static final FieldSpec FIELD_SPEC = new FieldSpec("children");
}
