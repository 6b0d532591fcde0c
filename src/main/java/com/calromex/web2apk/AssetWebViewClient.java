package com.calromex.web2apk;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.xing.protect.NativeUtil;

public final class AssetWebViewClient extends WebViewClient {
    public final WebAssetConfig assetConfig;

    static {
        // Registers the native request handlers before any request reaches this client.
        NativeUtil.classesInit0(5);
    }

    public AssetWebViewClient(MainActivity activity) {
        // Each client builds its own config, so the native lookups run once per client created.
        this.assetConfig = new WebAssetConfig(activity);
        // The result is discarded; the call has no lasting effect here.
        activity.getAssets();
    }

    @Override
    public final native WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);

    @Override
    public final native boolean shouldOverrideUrlLoading(WebView view, String url);
}
