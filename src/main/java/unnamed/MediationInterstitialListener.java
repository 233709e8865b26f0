/*
 * Deprecated callback that receives a loaded interstitial adapter along with an ad event listener.
 */
package unnamed;

import com.google.ads.mediation.MediationInterstitialAdapter;

@Deprecated
public abstract interface MediationInterstitialListener
{
  public abstract void onInterstitialAdapterLoaded(MediationInterstitialAdapter<?, ?> adapter, AdModel.AdEventListener listener);
}
