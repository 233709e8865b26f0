/*
 * Binder interface whose one loading call also passes an extra wrapper.
 */
package unnamed;

import android.os.IInterface;

public interface IDynamiteLoaderV2 extends IInterface {
    IObjectWrapper loadModuleV2(IObjectWrapper context, String moduleId, int version, IObjectWrapper extra);
}
