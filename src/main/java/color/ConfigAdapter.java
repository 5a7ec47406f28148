/*
 * Bundles several small callbacks whose behaviour is picked by the integer type given at
 * construction. check validates a single value by type: a non-negative count, a percentage, a
 * fraction in 0..1, an angle, or a non-empty string. isValid requires a non-empty list for every
 * type. parse reads one JSON object into a BinaryImage, apply is the identity curve, and
 * fromBundle delegates to an external factory. Only check and isValid read type, so validation
 * needs one instance per type, while the other methods behave the same for any type.
 */
package color;

import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.d.i0;

import crashreport.BinaryImage;

import encoding.ReportEncoder;

import expressions.ExpressionValue;

import jsonreport.ReportJsonTransform;

import model.ActionsModel;
import model.AlphaModel;
import model.ChildrenModel;
import model.DelayModel;
import model.ElementsModel;
import model.EntriesModel;
import model.FieldSpec;
import model.FieldTemplate;
import model.IdModel;
import model.ItemsModel;
import model.OpacityModel;
import model.OptionsModel;
import model.PagesModel;
import model.PatchesModel;
import model.PercentModel;
import model.RotationModel;
import model.RowsModel;
import model.SizeModel;
import model.StatesModel;
import model.TabsModel;
import model.TextModel;

import validation.ListValidator;
import validation.ValidatorDefaults;
import validation.ValueValidator;

import java.io.IOException;
import java.util.List;

public final class ConfigAdapter implements TransferFunction, com.applovin.exoplayer2.g_2.a_2,
        ReportJsonTransform.ObjectParser, ValueValidator, ListValidator {

    /**
     * Selects the branch in check and isValid. Values not listed fall to each switch's default
     * branch, and the two defaults apply different rules.
     */
    public final int type;

    public ConfigAdapter(int type) {
        this.type = type;
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        ReportEncoder encoder = ReportJsonTransform.ENCODER;
        BinaryImage.Builder builder = new BinaryImage.Builder();
        // The reader must sit on an object start, or beginObject throws. Keys may come in any
        // order, and a repeated key overwrites the earlier value in the builder.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // getClass() only forces a NullPointerException on a null key before the switch.
            name.getClass();
            switch (name) {
                case "baseAddress":
                    builder.baseAddress = reader.nextLong();
                    break;
                case "size":
                    builder.size = reader.nextLong();
                    break;
                case "name":
                    String nameValue = reader.nextString();
                    if (nameValue == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = nameValue;
                    break;
                case "uuid":
                    // uuid arrives as Base64 text and is stored decoded as UTF-8.
                    // Malformed Base64 makes decode throw IllegalArgumentException.
                    byte[] decoded = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                    builder.uuid = new String(decoded, StandardCharsets.UTF_8);
                    break;
                // Unknown keys are skipped whole, nested objects or arrays included, so extra
                // fields do not stop the parse.
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Consuming the closing brace leaves the reader just past this object, so a caller can go
        // on to the next element of an enclosing array.
        reader.endObject();
        return builder.build();
    }

    @Override
    public final boolean check(Object input) {

        // input must be the boxed type its branch casts to: a Long, Double or String. An Integer
        // reaching a long branch throws ClassCastException.
        switch (type) {
            case 3: {
                String value = (String) input;
                i0 defaultHandler = ValidatorDefaults.DEFAULT_HANDLER;
                // Type 3 accepts every string, null included, since nothing is tested.
                return true;
            }
            case 7: {
                long value = (long) input;
                ExpressionValue<Long> defaultValue = DelayModel.DEFAULT_VALUE;
                return value >= 0;
            }
            case 12: {
                long value = (long) input;
                ExpressionValue<Long> defaultValue = PercentModel.DEFAULT_VALUE;
                // The percent range is half-open: 0 and 99 pass, while 100 and -1 fail.
                return value >= 0 && value < 100;
            }
            case 21: {
                long value = (long) input;
                FieldSpec fieldSpec = SizeModel.FIELD_SPEC;
                return value >= 0;
            }
            case 22: {
                double value = (double) input;
                ExpressionValue<Double> defaultValue = AlphaModel.DEFAULT_VALUE;
                // Both ends are allowed, so 0.0 and 1.0 pass. NaN fails because every comparison
                // with it is false.
                return value >= 0 && value <= 1;
            }
            case 23: {
                double value = (double) input;
                FieldSpec fieldSpec = OpacityModel.FIELD_SPEC;
                return value >= 0 && value <= 1;
            }
            case 26: {
                String value = (String) input;
                FieldSpec fieldSpec = TextModel.FIELD_SPEC;
                Intrinsics.checkNotNull(value, "it");
                // A null string throws NullPointerException through checkNotNull, and an empty
                // string returns false.
                return value.length() >= 1;
            }
            case 28: {
                long value = (long) input;
                ExpressionValue<Long> defaultValue = RotationModel.DEFAULT_VALUE;
                // Inclusive at both ends: 360 passes and 361 fails.
                return value >= 0 && value <= 360;
            }
            default: {
                // Every type not listed above lands here and needs a non-empty string. A null
                // string throws through checkNotNull.
                String value = (String) input;
                FieldSpec fieldSpec = IdModel.FIELD_SPEC;
                Intrinsics.checkNotNull(value, "it");
                return value.length() >= 1;
            }
        }

    }

    @Override
    public final double apply(double x) {
        // Identity transfer: the input comes back unchanged, so 0.3 stays 0.3.
        return x;
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Type is not consulted; the whole Bundle is handed to ab_2.b.
        return ab_2.b(bundle);
    }

    @Override
    public final boolean isValid(List list) {

        // Every branch, default included, applies the same rule: the list must be non-null and
        // hold at least one element. An empty list returns false and a null one throws
        // NullPointerException. Type only changes which model constant is read first.
        switch (type) {
            case 6: {
                ExpressionValue<Long> defaultValue = ItemsModel.DEFAULT_VALUE;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 8: {
                FieldSpec fieldSpec = ActionsModel.FIELD_SPEC;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 10: {
                FieldSpec fieldSpec = ChildrenModel.FIELD_SPEC;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 11: {
                FieldSpec fieldSpec = TabsModel.FIELD_SPEC;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 14: {
                ExpressionValue<Boolean> defaultValue = OptionsModel.DEFAULT_VALUE;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 15: {
                FieldTemplate fieldTemplate = PatchesModel.FIELD_TEMPLATE;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 16: {
                FieldSpec fieldSpec = StatesModel.FIELD_SPEC;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 17: {
                FieldSpec fieldSpec = ElementsModel.FIELD_SPEC;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 18: {
                FieldSpec fieldSpec = EntriesModel.FIELD_SPEC;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 19: {
                FieldSpec fieldSpec = RowsModel.FIELD_SPEC;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 20: {
                FieldSpec fieldSpec = SizeModel.FIELD_SPEC;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            default: {
                FieldSpec fieldSpec = PagesModel.FIELD_SPEC;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
        }

    }

}
