/*
 * Compares local and remote versions, querying the remote one with flag true every time. It favors
 * local on ties: 0 when both are 0, -1 when local is at least remote, otherwise 1.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class VersionComparator implements DynamiteModule.d {
    @Override
    public final VersionResult a(Context context, String moduleId, VersionSource versions) {
        VersionResult selection = new VersionResult();
        selection.localVersion = versions.getLocalVersion(context, moduleId);
        selection.remoteVersion = versions.getRemoteVersion(context, moduleId, true);

        if (selection.localVersion == 0 && selection.remoteVersion == 0) {
            selection.result = 0;
        } else {
            // Local 3 and remote 3 gives -1, and local 0 and remote 6 gives 1.
            if (selection.localVersion >= selection.remoteVersion) {
                selection.result = -1;
            } else {
                selection.result = 1;
            }
        }

        return selection;
    }
}
