package com.calromex.web2apk;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.xing.protect.NativeUtil;

/**
 * WebChromeClient，处理JS alert/prompt对话框。
 */
public final class CustomChromeClient extends WebChromeClient {
    static {
        // Binds the native JS dialog handlers before WebView can call them.
        NativeUtil.classesInit0(1);
    }

    /**
     * Returning true means the app shows its own dialog and must later complete result, or the
     * page stays blocked waiting for it.
     */
    @Override
    public final native boolean onJsAlert(WebView view, String url, String message, JsResult result);

    @Override
    public final native boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result);
}
