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
            // A null exception message becomes the text null here, so the log never lacks a
            // suffix.
            String message = String.valueOf(ex.getMessage());
            Log.w("FlagDataUtils", message.length() != 0 ? "Flag value not available, returning default: ".concat(message) : new String("Flag value not available, returning default: "));
            return defaultValue;
        }
    }
}
