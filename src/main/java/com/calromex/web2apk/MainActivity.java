/*
 * Hosts one full-screen WebView with JavaScript on, which starts at index.html in the assets.
 * onCreate attaches AssetWebViewClient for asset loading and outside links, and CustomChromeClient
 * for script dialogs, before it loads the page. Back presses walk the WebView history. At the
 * first page they ask whether to exit, and OK ends the process.
 */
package com.calromex.web2apk;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import cn.xing.protect.NativeUtil;

public class MainActivity extends Activity {
    static {
        NativeUtil.classesInit0(4);
    }

    public static final int UNSET_FLAG = 0;
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cutout mode exists only from API 28 (P), so older devices skip it; the changed
        // params must be set back on the window to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            DisplayCutoutHelper.applyShortEdgeCutout(lp);
            getWindow().setAttributes(lp);
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AssetWebViewClient(this));
        webView.setWebChromeClient(new CustomChromeClient());
        setContentView(webView);
        webView.loadUrl("file:///android_asset/index.html");
    }

    @Override
    public final void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // Cancel has a null listener, so it only closes the dialog and the app keeps running.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(android.R.string.ok, new DialogClickListener())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
