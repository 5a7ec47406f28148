package color;

/** A colour transfer curve: maps one channel value to another. */
public interface TransferFunction {
    double apply(double x);
}
