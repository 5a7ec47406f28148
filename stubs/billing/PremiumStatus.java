// Stand-in for the billing client's purchase state: always unpaid unless a test's own call sets it.
package billing;

public final class PremiumStatus {
    private static boolean premium;

    private PremiumStatus() {
    }

    public static boolean isPremium() {
        return premium;
    }

    /** For tests only. */
    public static void setPremium(boolean value) {
        premium = value;
    }

    /** A purchase flow with no billing service behind it: it buys nothing and reports the state. */
    public static boolean purchase(String sku) {
        return premium;
    }
}
