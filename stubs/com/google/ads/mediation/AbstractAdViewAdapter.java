package com.google.ads.mediation;

import unnamed.AdError;

/**
 * Stand-in for the ads SDK's ad view adapter: holds the listener that ad events are forwarded to.
 */
public abstract class AbstractAdViewAdapter {

    /**
     * The adapter's listener: a failed load (by code or error), then b loaded, c opened, d clicked,
     * e closed and f left the application
     */
    public interface Listener {
        void a(AbstractAdViewAdapter adapter, int errorCode);

        void a(AbstractAdViewAdapter adapter, AdError error);

        void b(AbstractAdViewAdapter adapter);

        void c(AbstractAdViewAdapter adapter);

        void d(AbstractAdViewAdapter adapter);

        void e(AbstractAdViewAdapter adapter);

        void f(AbstractAdViewAdapter adapter);
    }

    private Listener listener;

    public static Listener zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    public static void zza(AbstractAdViewAdapter adapter, Listener listener) {
        adapter.listener = listener;
    }
}
