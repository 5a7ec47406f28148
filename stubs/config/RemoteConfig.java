// Stand-in for the premium SDK's remote configuration: typed keys with defaults; a test's own call sets values.
package config;

import java.util.HashMap;
import java.util.Map;

import exit.ExitFlow;

public final class RemoteConfig {
    public static final Key<Boolean> RATE_ENABLED = new Key<>(Boolean.FALSE);
    public static final Key<ExitFlow.RateMode> RATE_MODE = new Key<>(ExitFlow.RateMode.VALIDATE_INTENT);

    private final Map<Key<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return values.containsKey(key) ? (T) values.get(key) : key.defaultValue;
    }

    public boolean getBoolean(Key<Boolean> key) {
        return get(key);
    }

    public <T> void set(Key<T> key, T value) {
        values.put(key, value);
    }

    public static final class Key<T> {
        final T defaultValue;

        Key(T defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
