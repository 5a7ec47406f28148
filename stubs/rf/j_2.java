// Stand-in for the premium SDK's helper: one shared instance holding the SDK's parts.
package rf;

public final class j_2 {
    private static j_2 instance;

    /** Analytics. */
    public final Analytics h = new Analytics();
    /** Preferences. */
    public final Preferences f = new Preferences();

    public static final class a_2 {
        private a_2() {
        }

        /** The shared instance. */
        public static j_2 a() {
            if (instance == null) {
                instance = new j_2();
            }
            return instance;
        }
    }
}
