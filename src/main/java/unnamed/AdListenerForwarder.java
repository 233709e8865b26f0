/*
 * Relays each ad listener callback to the object returned by AbstractAdViewAdapter.zza for the
 * held adapter, calling a one-letter method on it with the adapter and, for failures, also the
 * error code or AdError.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Forwards AdListener events to the listener held by an {@link AbstractAdViewAdapter}.
 */
public final class AdListenerForwarder implements AdListener {
  /**
   * The adapter whose listener receives the events.
   */
  private AbstractAdViewAdapter adapter;

  public AdListenerForwarder(AbstractAdViewAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onAdLoaded() {
    AbstractAdViewAdapter.zza(adapter).b(adapter);
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) {
    AbstractAdViewAdapter.zza(adapter).a(adapter, errorCode);
  }

  @Override
  public final void onAdFailedToLoadWithError(AdError error) {
    AbstractAdViewAdapter.zza(adapter).a(adapter, error);
  }

  @Override
  public final void onAdOpened() {
    AbstractAdViewAdapter.zza(adapter).c(adapter);
  }

  @Override
  public final void onAdClicked() {
    AbstractAdViewAdapter.zza(adapter).d(adapter);
  }

  @Override
  public final void onAdClosed() {
    AbstractAdViewAdapter.zza(adapter).e(adapter);
    // On close, and only here, the two-argument zza is called with null, after the event has been
    // forwarded through zza(adapter) above.
    AbstractAdViewAdapter.zza(adapter, null);
  }

  @Override
  public final void onAdLeftApplication() {
    AbstractAdViewAdapter.zza(adapter).f(adapter);
  }
}
