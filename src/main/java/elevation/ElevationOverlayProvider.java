package elevation;

/** Whether surfaces are tinted by their elevation. */
public class ElevationOverlayProvider {
    public final boolean overlayEnabled;

    public ElevationOverlayProvider(boolean overlayEnabled) {
        this.overlayEnabled = overlayEnabled;
    }
}
