/*
 * Shows native AlertDialogs for the page's JavaScript alert and prompt calls, and passes the
 * answer back through the JsResult. An alert has one OK button, which confirms through
 * JsDialogClickListener. A prompt adds an EditText filled with the default value, with OK wired to
 * PromptConfirmListener and Cancel wired to JsDialogClickListener with index 1.
 */
package com.calromex.web2apk;

import android.app.AlertDialog;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import cn.xing.protect.NativeUtil;

/**
 * WebChromeClient，处理JS alert/prompt对话框。
 */
public final class CustomChromeClient extends WebChromeClient {
    static {
        NativeUtil.classesInit0(1);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        new AlertDialog.Builder(view.getContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new JsDialogClickListener(result, 0))
                .setCancelable(false)
                .show();
        // Returning true tells the WebView the dialog is handled here, so the script waits until a
        // button resolves the result.
        return true;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        EditText input = new EditText(view.getContext());
        input.setText(defaultValue);
        // The dialog is not cancelable, so it can only close through a button, and each button
        // resolves the result.
        new AlertDialog.Builder(view.getContext())
                .setMessage(message)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new PromptConfirmListener(input, result))
                .setNegativeButton(android.R.string.cancel, new JsDialogClickListener(result, 1))
                .setCancelable(false)
                .show();
        return true;
    }
}
