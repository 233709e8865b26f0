package com.google.ads.mediation;

/**
 * Stand-in for the ads SDK's banner mediation adapter type.
 */
public interface MediationBannerAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
}
