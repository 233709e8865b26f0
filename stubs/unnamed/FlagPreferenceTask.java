package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Stand-in for the ads SDK's flag read: a boolean from SharedPreferences, or the default when the
 * key is missing.
 */
public final class FlagPreferenceTask implements Callable<Boolean> {
    private final SharedPreferences prefs;
    private final String key;
    private final Boolean defaultValue;

    public FlagPreferenceTask(SharedPreferences prefs, String key, Boolean defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Boolean call() {
        return prefs.getBoolean(key, defaultValue);
    }
}
