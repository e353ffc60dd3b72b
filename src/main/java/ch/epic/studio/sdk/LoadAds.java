/*
 * Tries ad sources as a fallback chain: first a FanADs placement, then a Google interstitial on
 * the first unit, then one on the second unit. Each next request is started only from the previous
 * request's onFail callback, so a later source is asked for an ad only after an earlier one has
 * reported failure. If the FanADs Build call itself throws, the catch block goes straight to the
 * first Google unit.
 */
package ch.epic.studio.sdk;

import android.content.Context;

public class LoadAds {
        public void init(final Context context) {
            try
            {
                new FanADs().Build(context, "YOUR_FAN_PLACEMENT_ID", new FanADs.Adscallback() {
                    public void onFail() {
                        new GoogleADs().Build(context, "YOUR_AD_UNIT_ID_1", new GoogleADs.AdCallback() {
                            public void onOpen() {
                            }
                            public void onClose() {
                            }
                            // The first Google unit failed to load or threw during setup, so the
                            // second unit is tried next; a failure of the second unit ends the
                            // chain silently.
                            public void onFail() {
                                new GoogleADs().Build(context, "YOUR_AD_UNIT_ID_2", new GoogleADs.AdCallback() {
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
                            public void onLoad() {
                            }
                        });
                    }
                });
            }catch (Exception err){
                // Reached only when the FanADs Build call throws. This path tries just the first
                // Google unit and has no second-unit fallback.
                new GoogleADs().Build(context, "YOUR_AD_UNIT_ID_1", new GoogleADs.AdCallback() {
                    public void onOpen() {
                    }
                    public void onClose() {
                    }
                    public void onFail() {
                    }
                    public void onLoad() {
                    }
                });
            }
        }

}
