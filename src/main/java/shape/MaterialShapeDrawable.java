package shape;

import elevation.ElevationOverlayProvider;

/** A shape's elevation state; with an elevation overlay it is drawn at the elevation of its ancestors. */
public class MaterialShapeDrawable {
    public final DrawableState drawableState = new DrawableState();
    /** The elevation the shape is drawn at, set by updateZ. */
    public float z;

    public void updateZ() {
        z = drawableState.parentAbsoluteElevation;
    }

    public static final class DrawableState {
        public ElevationOverlayProvider elevationOverlayProvider;
        public float parentAbsoluteElevation;
    }
}
