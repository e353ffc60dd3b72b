/*
 * Runs the ad helpers under Robolectric against the stubs, which post each load result to the main
 * looper and log it under tag Ads or AudienceNetwork as the id plus "loaded" or "failed". Each
 * test calls idle() to run those posts, then checks the callback's events list or the logged
 * order. Only ids shaped like the stubs' patterns load, so ids such as YOUR_AD_UNIT_ID_1 drive the
 * failure and fallback paths.
 */
package ch.epic.studio.sdk;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The ad helpers as a caller uses them, against the ad networks' stand-ins in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    private final GoogleADs.AdCallback callback = new GoogleADs.AdCallback() {
        public void onOpen() { events.add("open"); }
        public void onClose() { events.add("close"); }
        public void onFail() { events.add("fail"); }
        // Reads the latest dialog when load is reported, so "shown, load" in the first test proves
        // the ad was already shown when onLoad ran; with no dialog this would throw.
        public void onLoad() { events.add(ShadowDialog.getLatestDialog().isShowing() ? "shown, load" : "load"); }
    };

    /**
     * Runs the posted load results; without it no listener fires.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ad ids loaded, in order, as the stand-ins log them. */
    private static List<String> loads() {
        List<String> loads = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("Ads") || item.tag.equals("AudienceNetwork")) loads.add(item.msg);
        }
        return loads;
    }

    @Test
    public void googleAdIsShownThenReportsLoadOpenAndClose() {
        // The id matches ca-app-pub-digits/digits, so the stub loads and shows a dialog.
        new GoogleADs().Build(activity, "ca-app-pub-1234/5678", callback);
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        ad.dismiss();
        idle();
        assertEquals(asList("shown, load", "open", "close"), events);
    }

    @Test
    public void googleAdFailsForAPlaceholderIdAndThroughItsCatchForNone() {
        // A null id makes the stub's loadAd throw at once, so this fail arrives synchronously from
        // GoogleADs' catch, before any idle.
        new GoogleADs().Build(activity, null, callback);
        assertEquals(asList("fail"), events);
        // This id fails the pattern, so its fail arrives only after idle and no dialog is ever
        // made.
        new GoogleADs().Build(activity, "YOUR_AD_UNIT_ID_1", callback);
        idle();
        assertEquals(asList("fail", "fail"), events);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void googleBuildLoadsAdUnit1() {
        new GoogleBuild().OnLoadAds(activity);
        idle();
        assertEquals(asList("YOUR_AD_UNIT_ID_1 failed"), loads());
    }

    @Test
    public void waterfallGoesFromFanToUnit1ToUnit2() {
        new LoadAds().init(activity);
        idle();
        // The logged order proves each step starts only after the previous load fails.
        assertEquals(asList("YOUR_FAN_PLACEMENT_ID failed", "YOUR_AD_UNIT_ID_1 failed", "YOUR_AD_UNIT_ID_2 failed"), loads());
    }

    @Test
    public void fanAdIsShownWhenLoadedAndFailsForAPlaceholder() {
        FanADs.Adscallback fail = new FanADs.Adscallback() {
            public void onFail() { events.add("fail"); }
        };
        // The placement lacks the digits_digits form, so it fails and no dialog appears.
        new FanADs().Build(activity, "YOUR_FAN_PLACEMENT_ID", fail);
        idle();
        assertEquals(asList("fail"), events);
        assertNull(ShadowDialog.getLatestDialog());
        // Matches digits_digits, so the stub loads and then shows.
        new FanADs().Build(activity, "1234_5678", fail);
        idle();
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sdkinitSwallowsAndKeepsNothing() {
        // Passes as long as Build throws nothing.
        new Sdkinit().Build();
    }
}
