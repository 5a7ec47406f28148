package shape;

import corner.CornerTreatment;

/** Cut (bevelled) corners. */
public class CutCornerTreatment extends CornerTreatment {
}
