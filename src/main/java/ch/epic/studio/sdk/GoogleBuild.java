/*
 * Requests one Google interstitial for a fixed ad unit through GoogleADs. Its callback ignores
 * every outcome, so the only effect is that the ad is shown once it loads.
 */
package ch.epic.studio.sdk;

import android.content.Context;

public class GoogleBuild {
    public void OnLoadAds(Context context){
        new GoogleADs().Build(context, "YOUR_AD_UNIT_ID_1",
                new GoogleADs.AdCallback() {

                    @Override
                    public void onOpen() {

                    }
                    @Override
                    public void onClose() {

                    }
                    @Override
                    public void onFail() {

                    }
                    @Override
                    public void onLoad() {

                    }
                });
    }
}
