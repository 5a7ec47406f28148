/*
 * Inverse power curve: negatives become 0, then x^(1/gamma), so gamma 2 maps 0.25 to 0.5.
 */
package color;

public final class InverseGammaFunction implements TransferFunction {

    public final double gamma;

    public InverseGammaFunction(double gamma) {
        this.gamma = gamma;
    }

    @Override
    public final double apply(double x) {
        return Math.pow(x < 0.0 ? 0.0 : x, 1.0 / gamma);
    }

}
