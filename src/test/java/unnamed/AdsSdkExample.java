/*
 * Runs the ads-SDK helpers once and prints what they return instead of asserting. Each version
 * selector gets four pairs of local and remote versions. The two loader proxies transact with an
 * in-process Binder loader, first answering and then refusing. Seven events go through the
 * forwarder to a listener. Ad sizes and their equality are printed, the flag reader is tried on
 * three keys, and the four rounds run in turn over one seeded state.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Parcel;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.dynamite.DynamiteModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The ads-SDK pieces called as a caller of the SDK would, on inputs of this example's own; prints
 * what each gives back. Run: mvn -q test -Dtest=AdsSdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdsSdkExample {

    /**
     * The remote loader, in process: answers a module's version (code 3) or a module binder named
     * after it, or refuses
     */
    private static class RemoteLoader extends Binder {
        /**
         * Versions answered for code 3; any module not in the map gets 0.
         */
        final Map<String, Integer> versions = Map.of("ads", 12, "maps", 3);
        /**
         * When set, every later transaction replies with a SecurityException instead of an answer.
         */
        boolean refusing;

        RemoteLoader(String descriptor) {
            super(descriptor);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // The token must match this binder's own descriptor, so a proxy that writes another
            // interface name makes enforceInterface throw.
            data.enforceInterface(getInterfaceDescriptor());
            // Reads must follow the proxy's write order: the caller's wrapper binder (dropped
            // here), then the module name, then an int.
            data.readStrongBinder();
            String module = data.readString();
            if (refusing) {
                reply.writeException(new SecurityException("loader refused " + module));
            } else {
                reply.writeNoException();
                // Code 3 is the version query and answers from the map. Any other code is a load,
                // whose next int is the requested version.
                if (code == 3) {
                    reply.writeInt(versions.getOrDefault(module, 0));
                } else {
                    // Names the answer binder after the module and version, so loading ads at
                    // version 12 yields descriptor "ads v12", which is printed back.
                    reply.writeStrongBinder(new Binder(module + " v" + data.readInt()));
                }
            }
            return true;
        }
    }

    @Test
    public void run() throws Exception {
        // Robolectric's application context; the sources below ignore it.
        Context context = RuntimeEnvironment.getApplication();

        // Each selector on local and remote versions of one module
        int[][] versions = {{3, 5}, {5, 5}, {0, 4}, {0, 0}};
        // Every selector gets the same four pairs: local older, equal, local 0 and both 0. Each
        // printed line therefore shows how that selector decides.
        for (DynamiteModule.d selector : new DynamiteModule.d[]{new VersionComparator(), new ReverseVersionComparator(),
                new FallbackVersionComparator(), new FallbackReverseComparator(), new LocalOrRemoteSelector()}) {
            StringBuilder line = new StringBuilder(selector.getClass().getSimpleName() + ":");
            for (int[] version : versions) {
                // The source returns the pair's numbers whatever context, module id or remote flag
                // it is given.
                VersionResult result = selector.a(context, "ads", new VersionSource() {
                    public int getLocalVersion(Context c, String moduleId) {
                        return version[0];
                    }

                    public int getRemoteVersion(Context c, String moduleId, boolean remoteFlag) {
                        return version[1];
                    }
                });
                // Prints the chosen result next to the versions the selector recorded, which stay
                // 0 for any side it did not query.
                line.append(String.format(" local %d remote %d -> result %d (local %d, remote %d);",
                        version[0], version[1], result.result, result.localVersion, result.remoteVersion));
            }
            System.out.println(line);
        }

        // The loader proxies against the in-process loader
        RemoteLoader loader = new RemoteLoader("com.google.android.gms.dynamite.IDynamiteLoader");
        DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(loader);
        // Only this bare Binder crosses the transaction as the caller's wrapper.
        IObjectWrapper caller = IObjectWrapper.Stub.asInterface(new Binder());
        // The map gives 12 for ads, and that number is fed straight into loadModule.
        int version = proxy.getModuleVersion(caller, "ads", true);
        System.out.println("getModuleVersion(ads): " + version + ", loadModule(ads, " + version + "): "
                + proxy.loadModule(caller, "ads", version).asBinder().getInterfaceDescriptor());
        // A separate loader carries the V2 descriptor so that its enforceInterface check passes.
        // loadModuleV2 for maps at 3 prints "maps v3".
        DynamiteLoaderV2Proxy proxyV2 = new DynamiteLoaderV2Proxy(new RemoteLoader("com.google.android.gms.dynamite.IDynamiteLoaderV2"));
        System.out.println("loadModuleV2(maps, 3): " + proxyV2.loadModuleV2(caller, "maps", 3, caller).asBinder().getInterfaceDescriptor());
        // Set only after the successful calls, so just the following query fails.
        loader.refusing = true;
        try {
            proxy.getModuleVersion(caller, "ads", true);
        } catch (RuntimeException e) {
            System.out.println("refusing loader: " + e);
        }

        // Each event through the forwarder to the adapter's listener
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {
        };
        // Each callback prints one line, and the forwarder's events below choose which one runs.
        AbstractAdViewAdapter.zza(adapter, new AbstractAdViewAdapter.Listener() {
            public void a(AbstractAdViewAdapter from, int errorCode) {
                System.out.println("listener: failed to load, code " + errorCode);
            }

            public void a(AbstractAdViewAdapter from, AdError error) {
                System.out.println("listener: failed to load, " + error.getClass().getSimpleName());
            }

            public void b(AbstractAdViewAdapter from) {
                System.out.println("listener: loaded");
            }

            public void c(AbstractAdViewAdapter from) {
                System.out.println("listener: opened");
            }

            public void d(AbstractAdViewAdapter from) {
                System.out.println("listener: clicked");
            }

            public void e(AbstractAdViewAdapter from) {
                System.out.println("listener: closed");
            }

            public void f(AbstractAdViewAdapter from) {
                System.out.println("listener: left the application");
            }
        });
        AdListener events = new AdListenerForwarder(adapter);
        // The events are sent in the same order as in the test, with close last.
        events.onAdLoaded();
        events.onAdFailedToLoad(3);
        events.onAdFailedToLoadWithError(new AdError());
        events.onAdOpened();
        events.onAdClicked();
        events.onAdLeftApplication();
        events.onAdClosed();

        // Sizes
        System.out.println("BANNER " + AdSize.BANNER + ", MEDIUM_RECTANGLE " + AdSize.MEDIUM_RECTANGLE
                + ", LEADERBOARD " + AdSize.LEADERBOARD + ", FLUID " + AdSize.FLUID);
        // A size built from a 320 by 50 spec prints as equal to BANNER. FULL_BANNER prints as not
        // equal to it.
        System.out.println("320x50 equals BANNER: " + new AdSize(new AdSizeSpec(320, 50)).equals(AdSize.BANNER)
                + ", FULL_BANNER equals BANNER: " + AdSize.FULL_BANNER.equals(AdSize.BANNER));

        // Flags: set, missing, and of another type
        SharedPreferences flags = context.getSharedPreferences("flags", Context.MODE_PRIVATE);
        // commit writes synchronously, so the reads below see both values.
        flags.edit().putBoolean("enabled", true).putString("label", "on").commit();
        // enabled reads true, and missing falls back to false. label holds a string, so the
        // boolean read fails and its default true is printed.
        System.out.println("flag enabled: " + FlagDataUtils.readFlagValue(flags, "enabled", false)
                + ", missing: " + FlagDataUtils.readFlagValue(flags, "missing", false)
                + ", label (a string, default true): " + FlagDataUtils.readFlagValue(flags, "label", true));

        // The four rounds in turn over one state, every word filled from one seed
        CipherState state = new CipherState();
        // Each field in turn gets the next value of seed * a + c, wrapping in 64 bits. The before
        // line is therefore the same on every run, and every field must be a long for setLong.
        long seed = 2024;
        for (Field word : CipherState.class.getDeclaredFields()) {
            seed = seed * 6364136223846793005L + 1442695040888963407L;
            word.setLong(state, seed);
        }
        String words = "t160 %016x, wire67 %016x, w118 %016x, F %016x";
        System.out.println("before: " + String.format(words, state.t160, state.wire67, state.w118, state.F));
        // Each round works on the output of the one before it; both transform arguments are null,
        // so only the shared state carries data.
        for (StateTransform round : new StateTransform[]{new BlockTransform(state), new CipherRound(state),
                new StateMixer(state), new StatePermutation(state)}) {
            round.transform(null, null);
        }
        System.out.println("after:  " + String.format(words, state.t160, state.wire67, state.w118, state.F));
    }
}
