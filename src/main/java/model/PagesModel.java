/*
 * Shares one FieldSpec naming the "pages" field as a constant.
 */
package model;

public final class PagesModel {
    public static final FieldSpec FIELD_SPEC = new FieldSpec("pages");
}
