/*
 * Checks the ads-SDK helpers against fakes. Selectors run over rows of versions with a source that
 * records every remote query. The two loader proxies transact with an in-process Binder that
 * records what it reads and answers with a version, a binder or an exception. The forwarder's
 * seven events are matched in order, ad sizes are compared by their dimensions, and the flag
 * reader is tried on stored, missing and wrongly typed keys.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.dynamite.DynamiteModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ads-SDK pieces: version selectors, loader proxies, listener forwarding, ad sizes and the flag
 * reader.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsSdkTest {

    /**
     * Fixed versions; keeps the flag of each remote query
     */
    private static class Versions implements VersionSource {
        final int local;
        final int remote;
        /**
         * Holds one entry per remote query, so a row can check both that the query happened and
         * which flag it carried.
         */
        final List<Boolean> flags = new ArrayList<>();

        Versions(int local, int remote) {
            this.local = local;
            this.remote = remote;
        }

        @Override
        public int getLocalVersion(Context context, String moduleId) {
            return local;
        }

        @Override
        public int getRemoteVersion(Context context, String moduleId, boolean remoteFlag) {
            // The flag is recorded before returning, so a selector that queries twice leaves two
            // entries and fails the row.
            flags.add(remoteFlag);
            return remote;
        }
    }

    /**
     * Each row: local version, remote version, the result, the flag of the remote query (null for
     * none)
     */
    private static void checkSelector(DynamiteModule.d selector, Object[]... rows) {
        for (Object[] row : rows) {
            Versions versions = new Versions((Integer) row[0], (Integer) row[1]);
            // Every row uses the module id "module" and the Robolectric application.
            VersionResult result = selector.a(RuntimeEnvironment.getApplication(), "module", versions);
            // Prefixes each assertion message with the selector and row, for example
            // VersionComparator[5, 5, -1, true].
            String name = selector.getClass().getSimpleName() + Arrays.toString(row);
            assertEquals(name, row[2], result.result);
            // A null row[3] expects no remote query at all; otherwise exactly one, with that flag.
            assertEquals(name, row[3] == null ? List.of() : List.of(row[3]), versions.flags);
            assertEquals(name, (int) row[0], result.localVersion);
            // remoteVersion must stay 0 when the remote source was never asked, and must equal the
            // remote version when it was.
            assertEquals(name, row[3] == null ? 0 : (int) row[1], result.remoteVersion);
        }
    }

    @Test
    public void versionSelectorsChooseByTheirRules() {
        // With both versions 0 the result is 0. When remote is newer it is 1, and when the two are
        // equal or local is newer it is -1. Every row queries remote with true.
        checkSelector(new VersionComparator(),
                new Object[]{0, 0, 0, true}, new Object[]{5, 5, -1, true},
                new Object[]{4, 5, 1, true}, new Object[]{6, 5, -1, true});
        // Differs from the plain comparator only on equal versions, which now give 1.
        checkSelector(new ReverseVersionComparator(),
                new Object[]{0, 0, 0, true}, new Object[]{5, 5, 1, true},
                new Object[]{4, 5, 1, true}, new Object[]{6, 5, -1, true});
        // When a local version exists, remote is queried with false; when local is 0, it is
        // queried with true. Equal versions give -1 and a newer remote gives 1.
        checkSelector(new FallbackVersionComparator(),
                new Object[]{0, 0, 0, true}, new Object[]{5, 5, -1, false},
                new Object[]{5, 7, 1, false}, new Object[]{0, 3, 1, true});
        // Queries remote the same way as the fallback comparator, but equal versions give 1.
        checkSelector(new FallbackReverseComparator(),
                new Object[]{0, 0, 0, true}, new Object[]{5, 5, 1, false},
                new Object[]{6, 5, -1, false}, new Object[]{0, 3, 1, true});
        // Any local version gives -1 with no remote query. Local 0 asks remote with true, giving 1
        // for version 7 and 0 for version 0.
        checkSelector(new LocalOrRemoteSelector(),
                new Object[]{3, 9, -1, null}, new Object[]{0, 7, 1, true}, new Object[]{0, 0, 0, true});
    }

    /**
     * A remote loader: checks the interface token, keeps the code and what was written, and
     * answers code 3 with a version and the others with a binder, or with an exception
     */
    private static class RemoteLoader extends Binder {
        final String descriptor;
        /**
         * Set to 2 when the request carries a second wrapper binder after the int, as the V2 proxy
         * writes it.
         */
        final int wrappers;
        int code;
        /**
         * Holds the request fields in the order they were read, so comparing the list checks the
         * proxy's write order.
         */
        final List<Object> written = new ArrayList<>();
        /**
         * Null until a test sets it, in which case a load answers with a null binder.
         */
        IBinder answerBinder;
        RuntimeException answerException;

        RemoteLoader(String descriptor, int wrappers) {
            this.descriptor = descriptor;
            this.wrappers = wrappers;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // Throws a SecurityException when the proxy's token names another interface.
            data.enforceInterface(descriptor);
            written.add(data.readStrongBinder());
            written.add(data.readString());
            // For the version query this int is the boolean flag, written as 1 or 0; for loads it
            // is the requested version.
            written.add(data.readInt());
            if (wrappers == 2) {
                written.add(data.readStrongBinder());
            }
            if (answerException != null) {
                reply.writeException(answerException);
            } else {
                reply.writeNoException();
                // Code 3 always answers 42, and every other code answers with answerBinder.
                if (code == 3) {
                    reply.writeInt(42);
                } else {
                    reply.writeStrongBinder(answerBinder);
                }
            }
            return true;
        }
    }

    @Test
    public void dynamiteLoaderProxyTransactsGetModuleVersionAndLoadModule() {
        RemoteLoader remote = new RemoteLoader("com.google.android.gms.dynamite.IDynamiteLoader", 1);
        DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(remote);
        Binder context = new Binder();
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(context);

        // 42 must come back from code 3, and the true flag must travel as the int 1 after the
        // wrapper's binder and the name.
        assertEquals(42, proxy.getModuleVersion(wrapper, "module", true));
        assertEquals(3, remote.code);
        assertEquals(Arrays.asList(context, "module", 1), remote.written);

        remote.written.clear();
        // A null wrapper goes out as a null binder. With no answerBinder set, the proxy returns
        // null rather than an empty wrapper.
        assertNull(proxy.loadModule(null, "module", 7));
        assertEquals(2, remote.code);
        assertEquals(Arrays.asList(null, "module", 7), remote.written);

        remote.answerBinder = new Binder();
        // The wrapper returned for a real binder hands back that same binder object.
        assertSame(remote.answerBinder, proxy.loadModule(wrapper, "module", 7).asBinder());

        // The exception written into the reply reaches the caller with its type and message
        // intact.
        remote.answerException = new SecurityException("refused");
        try {
            proxy.getModuleVersion(wrapper, "module", false);
            fail();
        } catch (SecurityException e) {
            assertEquals("refused", e.getMessage());
        }
    }

    @Test
    public void dynamiteLoaderV2ProxyTransactsLoadModuleV2() {
        // With two wrappers, the fake reads the extra binder that follows the version.
        RemoteLoader remote = new RemoteLoader("com.google.android.gms.dynamite.IDynamiteLoaderV2", 2);
        DynamiteLoaderV2Proxy proxy = new DynamiteLoaderV2Proxy(remote);
        Binder context = new Binder();
        Binder extra = new Binder();
        remote.answerBinder = new Binder();

        IObjectWrapper module = proxy.loadModuleV2(IObjectWrapper.Stub.asInterface(context), "module", 9,
                IObjectWrapper.Stub.asInterface(extra));
        assertEquals(2, remote.code);
        // The V2 request writes the context binder, the name, the version and then the extra
        // binder, and uses code 2.
        assertEquals(Arrays.asList(context, "module", 9, extra), remote.written);
        assertSame(remote.answerBinder, module.asBinder());
        // The proxy exposes the remote binder it was built with.
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void adListenerForwarderPassesEachEventToTheAdaptersListener() {
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {
        };
        List<String> events = new ArrayList<>();
        AdError error = new AdError();
        // Each entry names the event and adds whether the adapter itself was passed as from. The
        // failure entries also check the code and the exact AdError object.
        AbstractAdViewAdapter.zza(adapter, new AbstractAdViewAdapter.Listener() {
            public void a(AbstractAdViewAdapter from, int errorCode) {
                events.add("failed " + errorCode + (from == adapter));
            }

            public void a(AbstractAdViewAdapter from, AdError e) {
                events.add("failed with error " + (e == error) + (from == adapter));
            }

            public void b(AbstractAdViewAdapter from) {
                events.add("loaded " + (from == adapter));
            }

            public void c(AbstractAdViewAdapter from) {
                events.add("opened " + (from == adapter));
            }

            public void d(AbstractAdViewAdapter from) {
                events.add("clicked " + (from == adapter));
            }

            public void e(AbstractAdViewAdapter from) {
                events.add("closed " + (from == adapter));
            }

            public void f(AbstractAdViewAdapter from) {
                events.add("left " + (from == adapter));
            }
        });
        AdListener listener = new AdListenerForwarder(adapter);
        listener.onAdLoaded();
        listener.onAdFailedToLoad(3);
        listener.onAdFailedToLoadWithError(error);
        listener.onAdOpened();
        listener.onAdClicked();
        listener.onAdLeftApplication();
        listener.onAdClosed();
        // Every event arrives once, in call order, from this adapter, with the code and the error
        // passed through unchanged.
        assertEquals(Arrays.asList("loaded true", "failed 3true", "failed with error truetrue", "opened true",
                "clicked true", "left true", "closed true"), events);
        // closing hands the adapter's listener back
        assertNull(AbstractAdViewAdapter.zza(adapter));
    }

    @Test
    public void adSizesKeepTheirDimensionsAndAreEqualByThem() {
        assertEquals(320, AdSize.BANNER.getWidth());
        assertEquals(50, AdSize.BANNER.getHeight());
        assertEquals(300, AdSize.MEDIUM_RECTANGLE.getWidth());
        assertEquals(250, AdSize.MEDIUM_RECTANGLE.getHeight());
        assertEquals(-1, AdSize.FLUID.getWidth());
        assertEquals(-2, AdSize.FLUID.getHeight());

        // Equality and hashCode follow the dimensions, and toString is the spec's own string.
        AdSize banner = new AdSize(new AdSizeSpec(320, 50));
        assertEquals(AdSize.BANNER, banner);
        assertEquals(AdSize.BANNER.hashCode(), banner.hashCode());
        assertEquals(new AdSizeSpec(320, 50).toString(), banner.toString());
        assertNotEquals(AdSize.FULL_BANNER, banner);
        assertNotEquals(AdSize.WIDE_SKYSCRAPER, AdSize.LEADERBOARD);
        // A size never equals a spec, even one with the same dimensions.
        assertFalse(banner.equals(new AdSizeSpec(320, 50)));
    }

    @Test
    public void flagValueIsReadOrDefaultsWhenItCannotBe() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("flags", Context.MODE_PRIVATE);
        // commit is synchronous, so the reads below see both keys.
        prefs.edit().putBoolean("on", true).putString("text", "yes").commit();
        assertTrue(FlagDataUtils.readFlagValue(prefs, "on", false));
        assertFalse(FlagDataUtils.readFlagValue(prefs, "missing", false));
        // a value of another type fails the read
        assertTrue(FlagDataUtils.readFlagValue(prefs, "text", true));
        // With a false default the same failed read gives false, showing that the default is what
        // comes back.
        assertFalse(FlagDataUtils.readFlagValue(prefs, "text", false));
    }
}
