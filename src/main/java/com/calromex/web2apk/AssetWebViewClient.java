package com.calromex.web2apk;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.xing.protect.NativeUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class AssetWebViewClient extends WebViewClient {
    private static final String ASSET_PATH = "/android_asset/";

    public final WebAssetConfig assetConfig;

    static {
        NativeUtil.classesInit0(5);
    }

    public AssetWebViewClient(MainActivity activity) {
        this.assetConfig = new WebAssetConfig(activity);
        activity.getAssets();
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String path = uri.getPath();
        // Returning null leaves the request to the WebView's own loading, so only file URLs under
        // the asset prefix are served here.
        if (!"file".equals(uri.getScheme()) || path == null || !path.startsWith(ASSET_PATH)) {
            return null;
        }
        try {
            InputStream data = assetConfig.assetManager.open(path.substring(ASSET_PATH.length()));
            // The MIME type is taken from the file extension alone, and an unknown extension gives
            // null.
            String mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
            // Every served asset gets status 200, UTF-8 and the same header map from
            // WebAssetConfig.
            return new WebResourceResponse(mimeType, "UTF-8", HttpURLConnection.HTTP_OK, "OK", assetConfig.entries, data);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // Web and file URLs stay in the WebView by returning false; any other scheme, e.g. tel: or
        // mailto:, is opened with ACTION_VIEW and returns true so the WebView does not load it.
        if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
            return false;
        }
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return true;
    }
}
