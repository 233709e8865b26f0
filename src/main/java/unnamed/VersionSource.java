/*
 * Supplies local and remote module version numbers to the selector classes.
 */
package unnamed;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean remoteFlag);
}
