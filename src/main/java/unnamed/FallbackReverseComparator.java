/*
 * Picks between local and remote module versions and favors the remote one on ties. The remote
 * query gets flag false when a local version exists and flag true when it does not.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class FallbackReverseComparator implements DynamiteModule.d {
    @Override
    public final VersionResult a(Context context, String moduleId, VersionSource versions) {
        VersionResult selection = new VersionResult();
        selection.localVersion = versions.getLocalVersion(context, moduleId);
        if (selection.localVersion != 0) {
            selection.remoteVersion = versions.getRemoteVersion(context, moduleId, false);
        } else {
            selection.remoteVersion = versions.getRemoteVersion(context, moduleId, true);
        }

        if (selection.localVersion == 0 && selection.remoteVersion == 0) {
            selection.result = 0;
        } else {
            // Both 0 gives result 0. For local 5 and remote 5 the result is 1, and for local 5 and
            // remote 3 it is -1.
            if (selection.remoteVersion >= selection.localVersion) {
                selection.result = 1;
            } else {
                selection.result = -1;
            }
        }

        return selection;
    }
}
