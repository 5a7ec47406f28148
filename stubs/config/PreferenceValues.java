// Stand-in for the premium SDK's preference readers.
package config;

public final class PreferenceValues {
    private PreferenceValues() {
    }

    public static final class Reader {
        private Reader() {
        }

        public static String getString(rf.Preferences preferences, String key, String defaultValue) {
            return preferences.getString(key, defaultValue);
        }
    }
}
