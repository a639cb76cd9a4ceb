package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for AndroidAutoSize's AutoSizeUtils (not served here): dp to pixels on the screen's
 * density.
 */
public class AutoSizeUtils {
  public static int dp2px(Context context, float value) {
    return (int) (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics())
        + 0.5f);
  }
}
