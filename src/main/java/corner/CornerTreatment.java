package corner;

/** How a shape's corners are drawn. */
public class CornerTreatment {
}
