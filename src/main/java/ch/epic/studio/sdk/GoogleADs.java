/*
 * Loads a Google interstitial ad for a given ad unit and shows it as soon as it has loaded,
 * reporting the outcome through AdCallback. Build creates the ad and attaches a listener that maps
 * these events to callbacks: load to onLoad, leaving the app to onOpen, load failure to onFail,
 * and close to onClose. It then starts the load. Any exception thrown during this setup is also
 * reported as onFail.
 */
package ch.epic.studio.sdk;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GoogleADs {

    public void Build(Context activity, String ad_id, final AdCallback callback) {

        try
        {
            final InterstitialAd interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(ad_id);


            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The ad is shown from inside the load event, so callers never call show
                    // themselves, and onLoad runs only after show has been requested.
                    interstitialAd.show();
                    callback.onLoad();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();

                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();

                    // onOpen is raised when the user leaves the app through the ad, not when the
                    // ad opens, because onAdOpened reports nothing to the callback.
                    callback.onOpen();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    callback.onFail();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    callback.onClose();
                }
            });

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("adasdasdadadas")
                    .build();
            interstitialAd.loadAd(adRequest);
        }
        catch (Exception err){
            callback.onFail();
        }

    }
    public interface AdCallback {
        void onOpen();

        void onClose();

        void onFail();
        void onLoad();

    }
}
