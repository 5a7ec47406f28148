/*
 * Shares one FieldSpec naming the "elements" field as a constant.
 */
package model;

public final class ElementsModel {
    public static final FieldSpec FIELD_SPEC = new FieldSpec("elements");
}
