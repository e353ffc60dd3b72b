/*
 * Starts the ad SDK and the ad waterfall, then fills a horizontal strip with one row per entry of
 * FiltersNames.Names, where a tap toasts that row's name. It also makes the focus view store and
 * redraw each touch point.
 */
package com.brivitra.pretty;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.brivitra.pretty.Utils.FiltersNames;

import java.util.ArrayList;
import java.util.List;

import ch.epic.studio.sdk.LoadAds;
import ch.epic.studio.sdk.Sdkinit;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new Sdkinit().Build();
        // AdsTest shows this trying the Fan placement first, then Google units 1 and 2, each after
        // the previous one fails.
        new LoadAds().init(this);

        // Each row model carries only its name, and list index i is Names[i], which the click
        // listener below relies on.
        List<Filters_attributes> filters = new ArrayList<>();
        for (String name : FiltersNames.Names) {
            Filters_attributes filter = new Filters_attributes();
            filter.setName(name);
            filters.add(filter);
        }
        RecyclerView filtersList = findViewById(R.id.filters_list);
        filtersList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filtersList.setAdapter(new Filters_Adapter(filters, new Filters_Adapter.FiltersAdapterListener() {
            @Override
            public void FilterOnClick(View v, int position) {
                // The position indexes Names directly, so the adapter's list must keep the order
                // of Names or the toast names the wrong filter.
                Toast.makeText(MainActivity.this, FiltersNames.Names[position], Toast.LENGTH_SHORT).show();
            }
        }, this));

        final FocusDrawingView focusView = findViewById(R.id.focus_view);
        focusView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event, moves and ups included, stores its point and redraws; returning
                // true keeps the rest of the gesture coming to this listener.
                focusView.setTouch(true, event.getX(), event.getY());
                focusView.invalidate();
                return true;
            }
        });
    }
}
