package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Stand-in for the ads SDK's Parcel helpers.
 */
public final class ParcelWriter {

    /**
     * The interface's binder, or a null binder for a null interface
     */
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /**
     * A boolean as an int, 1 or 0
     */
    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
