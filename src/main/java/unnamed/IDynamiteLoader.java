/*
 * Binder interface for querying a module's version and loading it through wrapped objects.
 */
package unnamed;

import android.os.IInterface;

public interface IDynamiteLoader extends IInterface {
    int getModuleVersion(IObjectWrapper context, String moduleId, boolean flag);

    IObjectWrapper loadModule(IObjectWrapper context, String moduleId, int version);
}
