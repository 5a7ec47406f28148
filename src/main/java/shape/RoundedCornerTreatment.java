package shape;

import corner.CornerTreatment;

/** Rounded corners. */
public class RoundedCornerTreatment extends CornerTreatment {
}
