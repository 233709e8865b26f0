/*
 * Takes the local module whenever its version is nonzero. Only when the local version is 0 does it
 * ask for the remote version, with flag true.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalOrRemoteSelector implements DynamiteModule.d {
    @Override
    public final VersionResult a(Context context, String moduleId, VersionSource versions) {
        VersionResult selection = new VersionResult();
        selection.localVersion = versions.getLocalVersion(context, moduleId);
        if (selection.localVersion != 0) {
            // remoteVersion stays 0 on this path because the remote side is never queried.
            selection.result = -1;
        } else {
            selection.remoteVersion = versions.getRemoteVersion(context, moduleId, true);
            // If both versions are 0, result keeps its default of 0.
            if (selection.remoteVersion != 0) {
                selection.result = 1;
            }
        }

        return selection;
    }
}
