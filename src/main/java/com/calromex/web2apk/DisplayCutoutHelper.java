/*
 * Sets a window's cutout mode so content draws into the cutout on the short screen edges.
 */
package com.calromex.web2apk;

import android.view.WindowManager;

/**
 * 显示剪切（刘海屏）辅助类
 */
public abstract class DisplayCutoutHelper {
    public static void applyShortEdgeCutout(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
