package com.google.ads.mediation;

/**
 * Stand-in for the ads SDK's interstitial mediation adapter type.
 */
public interface MediationInterstitialAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
}
