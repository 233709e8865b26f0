/*
 * Binder proxy for the second loader interface. Its one call writes a token-headed Parcel, sends
 * it with code 2 and wraps the binder that comes back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class DynamiteLoaderV2Proxy extends RemoteBinderProxy implements IDynamiteLoaderV2 {
    public DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final IObjectWrapper loadModuleV2(IObjectWrapper context, String moduleId, int version, IObjectWrapper extra) {
        // Order is context, module id, version, extra; it must match the remote side.
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelWriter.writeStrongInterface(data, context);
        data.writeString(moduleId);
        data.writeInt(version);
        ParcelWriter.writeStrongInterface(data, extra);
        Parcel reply = transactAndReadException(2, data);
        IObjectWrapper module = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // Recycling comes only after the binder is read, since the Parcel's contents cannot be
        // relied on afterwards.
        reply.recycle();
        return module;
    }
}
