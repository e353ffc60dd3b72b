// Stand-in for Facebook Audience Network, an ad service (README): no network; the placement
// id's form decides the load.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The outcome comes only from the id matching digits_digits, with no request made,
                // unlike Audience Network, which fetches an ad from its servers.
                loaded = placementId != null && placementId.matches("\\d+_\\d+");
                Log.i("AudienceNetwork", placementId + (loaded ? " loaded" : " failed"));
                if (loaded) listener.onAdLoaded(InterstitialAd.this);
                else listener.onError(InterstitialAd.this, new AdError());
            }
        });
    }

    public void show() {
        if (!loaded) return;
        TextView text = new TextView(context);
        text.setText("Ad");
        Dialog dialog = new Dialog(context);
        dialog.setContentView(text);
        dialog.show();
    }
}
