/*
 * Each Build call makes its own interstitial, attaches a listener and then starts the load. The
 * listener either shows that same ad or reports failure through Adscallback, and that failure is
 * the only outcome the caller ever hears of.
 */
package ch.epic.studio.sdk;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Wraps one Audience Network interstitial per Build call, shown as soon as it loads. Nothing is
 * caught here: a synchronous throw reaches the caller, which LoadAds handles.
 */
public class FanADs {

    public void Build(Context context, String placement_id, final Adscallback callback) {
        final InterstitialAd interstitialAd = new InterstitialAd(context, placement_id);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                callback.onFail();
            }
        });
        // The listener is set before this call because the load's result reaches only the
        // listener.
        interstitialAd.loadAd();
    }

    public interface Adscallback {
        void onFail();
    }
}
