/*
 * Shares one FieldSpec naming the "text" field as a constant.
 */
package model;

public final class TextModel {
    public static final FieldSpec FIELD_SPEC = new FieldSpec("text");
}
