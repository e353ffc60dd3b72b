/*
 * Static tables the filter strip reads by position, so adding a filter means adding to both arrays
 * at the same index.
 */
package com.brivitra.pretty.Utils;

import com.brivitra.pretty.R;

/**
 * Labels and thumbnails of the filter strip, one entry a row; both arrays have the same length.
 */
public class FiltersNames {
    /**
     * MainActivity indexes this by row position when a row is tapped.
     */
    public static String[] Names = {"Normal", "Sepia", "Grayscale", "Invert", "Vignette"};

    public static Integer[] Imgs = {R.drawable.filter_normal, R.drawable.filter_sepia,
            R.drawable.filter_grayscale, R.drawable.filter_invert, R.drawable.filter_vignette};
}
