package unnamed;

/**
 * Stand-in for the ads SDK's ad listener: the events an ad reports.
 */
public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdFailedToLoadWithError(AdError error);

    void onAdOpened();

    void onAdClicked();

    void onAdClosed();

    void onAdLeftApplication();
}
