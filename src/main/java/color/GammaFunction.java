/*
 * Pure power curve: negatives become 0, then x^gamma, so gamma 2.2 maps 0.5 to about 0.218.
 */
package color;

public final class GammaFunction implements TransferFunction {

    public final double gamma;

    public GammaFunction(double gamma) {
        this.gamma = gamma;
    }

    @Override
    public final double apply(double x) {
        return Math.pow(x < 0.0 ? 0.0 : x, gamma);
    }

}
