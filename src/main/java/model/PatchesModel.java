/*
 * Shares one FieldTemplate naming the "patches" template field as a constant.
 */
package model;

public final class PatchesModel {
    public static final FieldTemplate FIELD_TEMPLATE = new FieldTemplate("patches");
}
