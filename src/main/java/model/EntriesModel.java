/*
 * Shares one FieldSpec naming the "entries" field as a constant.
 */
package model;

public final class EntriesModel {
    public static final FieldSpec FIELD_SPEC = new FieldSpec("entries");
}
