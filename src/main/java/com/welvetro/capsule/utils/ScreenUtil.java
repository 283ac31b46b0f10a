/*
 * Computes the physical screen diagonal in inches from the display metrics.
 */
package com.welvetro.capsule.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenUtil {

    /**
     * The physical screen diagonal in inches.
     */
    public static double screenDiagonal(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Pixels divided by dots per inch give inches: 1080 px at 420 dpi is about 2.57.
        double width = metrics.widthPixels / metrics.xdpi;
        double height = metrics.heightPixels / metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }
}
