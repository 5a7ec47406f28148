/*
 * Shares one FieldSpec naming the "states" field as a constant.
 */
package model;

public final class StatesModel {
    public static final FieldSpec FIELD_SPEC = new FieldSpec("states");
}
