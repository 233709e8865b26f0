package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class FlagDataUtils extends FlagBase<Boolean> {
    /**
     * Any exception while reading yields defaultValue, so callers never see a read failure.
     */
    public static Boolean readFlagValue(SharedPreferences prefs, String key, Boolean defaultValue) {
        try {
            return TaskRunner.run(new FlagPreferenceTask(prefs, key, defaultValue));
        } catch (Exception ex) {
            // A null exception message is logged as the text null, so the log never lacks a suffix.
            Log.w("FlagDataUtils", "Flag value not available, returning default: " + ex.getMessage());
            return defaultValue;
        }
    }
}
