package color;

/**
 * The parameters of a piecewise transfer curve: (scale * x + offset) ^ gamma + powerOffset from
 * threshold on, linearScale * x + linearOffset below it.
 */
public final class PiecewiseGamma {
    public final double scale;
    public final double offset;
    public final double linearScale;
    public final double threshold;
    public final double powerOffset;
    public final double linearOffset;
    public final double gamma;

    public PiecewiseGamma(double scale, double offset, double linearScale, double threshold, double powerOffset,
            double linearOffset, double gamma) {
        this.scale = scale;
        this.offset = offset;
        this.linearScale = linearScale;
        this.threshold = threshold;
        this.powerOffset = powerOffset;
        this.linearOffset = linearOffset;
        this.gamma = gamma;
    }
}
