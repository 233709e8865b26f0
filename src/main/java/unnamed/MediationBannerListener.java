/*
 * Deprecated callback that receives a loaded banner adapter along with an ad event listener.
 */
package unnamed;

import com.google.ads.mediation.MediationBannerAdapter;

@Deprecated
public abstract interface MediationBannerListener
{
  public abstract void onBannerAdapterLoaded(MediationBannerAdapter<?, ?> adapter, AdModel.AdEventListener listener);
}
