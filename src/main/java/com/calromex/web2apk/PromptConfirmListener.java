/*
 * Completes a JavaScript prompt with the EditText's text when OK is clicked.
 */
package com.calromex.web2apk;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import cn.xing.protect.NativeUtil;

public final class PromptConfirmListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final JsPromptResult result;

    static {
        NativeUtil.classesInit0(2);
    }

    public PromptConfirmListener(EditText input, JsPromptResult result) {
        this.input = input;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The text is read at click time, so the user's edits are returned, and an emptied field
        // returns an empty string.
        result.confirm(input.getText().toString());
    }
}
