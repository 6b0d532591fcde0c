/*
 * Resolves a JavaScript dialog when a button is clicked: index 0 confirms the JsResult and any
 * other index cancels it.
 */
package com.calromex.web2apk;

import android.content.DialogInterface;
import android.webkit.JsResult;

import cn.xing.protect.NativeUtil;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final int buttonIndex;
    public final JsResult result;

    static {
        NativeUtil.classesInit0(3);
    }

    public JsDialogClickListener(JsResult result, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The index fixed at construction chooses the outcome, and the click's which argument is
        // ignored.
        if (buttonIndex == 0) {
            result.confirm();
        } else {
            result.cancel();
        }
    }
}
