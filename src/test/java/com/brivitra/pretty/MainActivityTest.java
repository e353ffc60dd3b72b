/*
 * Launches MainActivity under Robolectric at 640dp width with a GL ES 2.0 device configuration,
 * then waits until every strip row has its thumbnail before any test runs. The tests check the
 * rows' labels, font, highlight and text colours, the first ad load, the adapter's handling of its
 * model stream, taps, and the focus view's drawing. row() is the shared wait: it alternates idling
 * the main looper with real sleeps, because thumbnails are decoded on another thread and must be
 * handed back through the looper.
 */
package com.brivitra.pretty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.brivitra.pretty.Utils.FiltersNames;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;

/** The app as a user starts it: MainActivity from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp")
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView strip;

    @Before
    public void start() throws InterruptedException {
        // GPUImage, created by Filters_Adapter, refuses a device without GL ES 2.0.
        ConfigurationInfo gl = new ConfigurationInfo();
        // reqGlEsVersion keeps the major version in the high 16 bits and the minor in the low, so
        // this is 2.0.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gl);
        // setup() runs onCreate, which already starts the ad loads and the strip's binding.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        strip = activity.findViewById(R.id.filters_list);
        // Every thumbnail is in before a test goes on: Glide keeps its jobs across tests, and one
        // cut off by a test's end would never finish.
        for (int i = 0; i < FiltersNames.Names.length; i++) row(i);
    }

    /** The row at position once Glide, which decodes off the main thread, has set its thumbnail. */
    private Filters_Adapter.FilterHolder row(int position) throws InterruptedException {
        // Each round idles 10 ms of looper time and sleeps 10 ms of real time, so 500 rounds give
        // up after roughly ten seconds.
        for (int wait = 0; ; wait++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Filters_Adapter.FilterHolder row = (Filters_Adapter.FilterHolder) strip.findViewHolderForAdapterPosition(position);
            // && binds before ||, so at round 500 this returns whatever is there, even null, and
            // the caller's assert fails instead of the loop hanging.
            if (wait == 500 || row != null && row.filter_btn.getDrawable() != null) return row;
            Thread.sleep(10);
        }
    }

    @Test
    public void opensWithFilterStripAndFocusView() throws InterruptedException {
        assertNotNull(activity.findViewById(R.id.focus_view));
        // The start set the ad waterfall going, from its Fan placement.
        assertEquals("YOUR_FAN_PLACEMENT_ID failed", ShadowLog.getLogsForTag("AudienceNetwork").get(0).msg);
        int length = FiltersNames.Names.length;
        assertEquals(length, strip.getAdapter().getItemCount());
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/Uni Sans Thin.otf");
        for (int i = 0; i < length; i++) {
            Filters_Adapter.FilterHolder row = row(i);
            assertEquals(FiltersNames.Names[i], row.filter_txt.getText().toString());
            assertEquals(font, row.filter_txt.getTypeface());
            // Only row 0 starts highlighted.
            assertEquals(i == 0 ? View.VISIBLE : View.INVISIBLE, row.select_effect.getVisibility());
            assertNotNull(row.filter_btn.getDrawable());
        }
    }

    @Test
    public void adapterClosesTheModelStream() {
        final boolean[] closed = {false};
        // The content resolver hands this stream out for model_1, and the overridden close records
        // whether the adapter closed it.
        shadowOf(activity.getContentResolver()).registerInputStream(
                Uri.parse("android.resource://com.brivitra.pretty/drawable/model_1"),
                new ByteArrayInputStream(new byte[0]) {
                    @Override
                    public void close() {
                        closed[0] = true;
                    }
                });
        // A null list and listener are enough because only the constructor's read of model_1 is
        // under test.
        new Filters_Adapter(null, null, activity);
        assertTrue(closed[0]);
    }

    @Test
    public void tapOnRowReachesListenerAndMovesHighlight() throws InterruptedException {
        // Row 2's click must both toast its name and move the highlight off row 0.
        row(2).filter_btn.performClick();
        assertEquals(FiltersNames.Names[2], ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, row(0).select_effect.getVisibility());
        assertEquals(View.VISIBLE, row(2).select_effect.getVisibility());
    }

    @Test
    public void fullAspectTurnsEveryLabelWhiteThenBlack() throws InterruptedException {
        Filters_Adapter adapter = (Filters_Adapter) strip.getAdapter();
        // Setting true and then false checks that labels turn white and also turn back to black.
        for (boolean full : new boolean[] {true, false}) {
            adapter.setFullAspect(full);
            for (int i = 0; i < FiltersNames.Names.length; i++) {
                // row() idles the looper, which lets the rebind after setFullAspect run before the
                // colour is read.
                assertEquals(full ? Color.WHITE : Color.BLACK, row(i).filter_txt.getCurrentTextColor());
            }
        }
    }

    @Test
    public void touchDrawsTwoRingsAtTheTouchPointInTheFocusColour() {
        FocusDrawingView focus = activity.findViewById(R.id.focus_view);
        final StringBuilder drawn = new StringBuilder();
        Canvas canvas = new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                // Logs each circle as x,y, the radius and the ARGB colour in hex.
                drawn.append(String.format("%.0f,%.0f r%.0f %08X; ", cx, cy, radius, paint.getColor()));
            }
        };
        focus.draw(canvas);
        // No touch yet, so nothing is drawn.
        assertEquals("", drawn.toString());

        // Dispatching the down event at (120,200) goes through the touch listener MainActivity
        // set, which stores the point.
        focus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120, 200, 0));
        focus.setTrueFocus();
        focus.draw(canvas);
        focus.setFalseFocus();
        focus.draw(canvas);
        // Each draw makes two rings at the touch point, radius 80 and then 10, with the first
        // colour while focus is true and the second once it is false.
        assertEquals("120,200 r80 FF00F7FF; 120,200 r10 FF00F7FF; 120,200 r80 EED7D7D7; 120,200 r10 EED7D7D7; ",
                drawn.toString());
    }
}
