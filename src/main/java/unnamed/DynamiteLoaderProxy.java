/*
 * Client-side Binder proxy that turns loader calls into Parcel transactions. Each method takes a
 * Parcel already carrying the interface token from the base class, writes its arguments, sends it
 * with its own transaction code and reads one value from the reply. The method recycles the reply
 * after reading that value.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class DynamiteLoaderProxy extends RemoteBinderProxy implements IDynamiteLoader {
    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override
    public final int getModuleVersion(IObjectWrapper context, String moduleId, boolean flag) {
        // Argument write order must match the remote side: context, module id, flag.
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelWriter.writeStrongInterface(data, context);
        data.writeString(moduleId);
        ParcelWriter.writeBoolean(data, flag);
        // Code 3 here and code 2 in loadModule are how the remote side tells the two calls apart,
        // so each must match its method there.
        Parcel reply = transactAndReadException(3, data);
        int version = reply.readInt();
        reply.recycle();
        return version;
    }

    @Override
    public final IObjectWrapper loadModule(IObjectWrapper context, String moduleId, int version) {
        // Writes context, module id, then version; reordering breaks the remote unmarshalling.
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelWriter.writeStrongInterface(data, context);
        data.writeString(moduleId);
        data.writeInt(version);
        Parcel reply = transactAndReadException(2, data);
        // The binder is read and wrapped before the reply is recycled, because a recycled Parcel
        // may be reused by other calls.
        IObjectWrapper module = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return module;
    }
}
