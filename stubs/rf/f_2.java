// Stand-in for the premium SDK's offer: the product the premium screen sells.
package rf;

public final class f_2 {
    /** The offer's sku. */
    public final String a;

    public f_2(String sku) {
        this.a = sku;
    }
}
