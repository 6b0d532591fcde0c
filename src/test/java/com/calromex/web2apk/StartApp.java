package com.calromex.web2apk;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebResourceResponse;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does, MainActivity through create, start and resume, and prints the
 * page that its WebView loads, as its own client serves it. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String url = shadowOf(activity.webView).getLastLoadedUrl();
        // The page is fetched through the app's own client, the way the WebView asks for it.
        WebResourceResponse page = activity.webView.getWebViewClient()
                .shouldInterceptRequest(activity.webView, MainActivityTest.request(url));
        System.out.println("Loaded " + url + " (" + page.getMimeType() + "):");
        // The page is null unless the URL is a bundled asset.
        System.out.println(new String(page.getData().readAllBytes(), page.getEncoding()));
    }
}
