package com.google.android.gms.dynamite;

import android.content.Context;

import unnamed.VersionResult;
import unnamed.VersionSource;

/**
 * Stand-in for the ads SDK's dynamite module loader: only the rule that chooses between a local and
 * a remote module version.
 */
public final class DynamiteModule {

    public interface d {
        VersionResult a(Context context, String moduleId, VersionSource versions);
    }
}
