/*
 * Singleton helper that converts dp and sp to pixels from the context's display metrics, adding
 * half a pixel to each result.
 */
package com.jy.healthrecord.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/sp 与 px 的密度转换工具。
 */
public final class DensityUtils {
    public static final DensityUtils instance = new DensityUtils();

    private DensityUtils() {
    }

    public final float spToPx(Context context, int sp) {
        // sp -> px：scaledDensity 跟随系统字体大小缩放，适合字体相关尺寸。
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Example: sp 14 with scaledDensity 3 gives 42.5; the 0.5 stays in the float until a
        // caller truncates it.
        return sp * metrics.scaledDensity + 0.5f;
    }

    public final float dpToPx(Context context, int dp) {
        // 使用 density（不叠加 scaledDensity），用于一般布局尺寸。
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * metrics.density + 0.5f;
    }
}
