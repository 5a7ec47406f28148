// Stand-in for the measurement SDK's flag value supplier interface.
package measurement;

public interface FlagSupplier {
    Object get();
}
