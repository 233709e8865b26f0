package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the ads SDK's object wrapper: a binder passed across processes.
 */
public interface IObjectWrapper extends IInterface {

    final class Stub {
        /**
         * The binder wrapped as an IObjectWrapper, or null for a null binder
         */
        public static IObjectWrapper asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            return () -> binder;
        }
    }
}
