// Stand-in for Facebook Audience Network, an ad service (README).
package com.facebook.ads;

/**
 * Only two callbacks here, unlike Audience Network, whose listener also reports display,
 * dismissal, clicks and impressions.
 */
public interface InterstitialAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);
}
