/*
 * Drives MainActivity under Robolectric and checks it through its WebView and the shadows
 * Robolectric keeps for the activity, the view, the dialogs and the process. Tests call the
 * WebView's client and chrome client directly, with mocked requests or fresh JsResult objects.
 * They then press dialog buttons and idle the main looper, so that click handlers run before any
 * result is read. Each test gets a new activity from setUp, so history and dialogs are built
 * inside the test that needs them.
 */
package com.calromex.web2apk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import java.io.IOException;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected first load, and also the page URL passed to the chrome client callbacks.
     */
    static final String START_PAGE = "file:///android_asset/index.html";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView webView;

    @Before
    public void setUp() {
        // setup() takes the activity through its launch lifecycle, so the WebView already exists
        // and has been told to load its start page.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The field is read directly, which works because the test shares MainActivity's package.
        webView = activity.webView;
    }

    /** A request as the WebView makes it for url. */
    static WebResourceRequest request(String url) {
        // Only getUrl is stubbed; other getters return Mockito defaults such as null or false.
        WebResourceRequest request = mock(WebResourceRequest.class);
        when(request.getUrl()).thenReturn(Uri.parse(url));
        return request;
    }

    /**
     * Clicks a DialogInterface.BUTTON_* button on the newest alert dialog, then idles the main
     * looper so work posted by the click runs. It returns the dialog so its message can still be
     * checked after dismissal.
     */
    private AlertDialog clickAndIdle(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void startShowsTheStartPageInAWebViewWithTheAppsClients() {
        // The WebView itself is the whole content view, not a child of a layout.
        assertSame(webView, shadowOf(activity).getContentView());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getWebViewClient() instanceof AssetWebViewClient);
        assertTrue(webView.getWebChromeClient() instanceof CustomChromeClient);
        assertEquals(START_PAGE, shadowOf(webView).getLastLoadedUrl());
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void bundledFilesAreServedFromTheAssetsAndNothingElse() throws IOException {
        AssetWebViewClient client = (AssetWebViewClient) webView.getWebViewClient();
        WebResourceResponse page = client.shouldInterceptRequest(webView, request(START_PAGE));
        assertEquals("text/html", page.getMimeType());
        assertEquals("UTF-8", page.getEncoding());
        assertEquals(client.assetConfig.entries, page.getResponseHeaders());
        // The count of 3 pins the size of the config's header entries, not just their equality.
        assertEquals(3, page.getResponseHeaders().size());
        assertArrayEquals(activity.getAssets().open("index.html").readAllBytes(), page.getData().readAllBytes());
        // A null return leaves the request to the WebView. Both a missing asset and the same path
        // on another host get null, so matching needs the asset URL prefix and an existing file.
        assertNull(client.shouldInterceptRequest(webView, request("file:///android_asset/missing.html")));
        assertNull(client.shouldInterceptRequest(webView, request("https://example.com/android_asset/index.html")));
    }

    @Test
    public void eachLookupAddsBothOfItsValues() {
        HashSet<String> out = new HashSet<String>();
        // Passing -1 and -2 must yield two entries. A set collapses duplicates, so the two values
        // added must differ.
        NativeLookup.addDecoded(-1L, out, -2L);
        assertEquals(2, out.size());
    }

    @Test
    public void webLinksStayInTheWebViewAndOtherSchemesGoToTheSystem() {
        WebViewClient client = webView.getWebViewClient();
        // False keeps the page in the WebView, and no activity is started. A non-web scheme
        // returns true and hands off through ACTION_VIEW instead.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:123"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("tel:123"), intent.getData());
    }

    @Test
    public void alertShowsItsMessageAndOkConfirms() {
        // No-op receiver; after confirm, getResult reports true.
        JsResult result = new JsResult(r -> { });
        assertTrue(webView.getWebChromeClient().onJsAlert(webView, START_PAGE, "Hello", result));
        AlertDialog dialog = clickAndIdle(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Hello", shadowOf(dialog).getMessage());
        // The dialog is not cancelable, so only its button answers the script.
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(result.getResult());
    }

    @Test
    public void promptOkConfirmsWithTheTypedTextAndCancelCancels() {
        JsPromptResult result = new JsPromptResult(r -> { });
        assertTrue(webView.getWebChromeClient().onJsPrompt(webView, START_PAGE, "Name?", "Ann", result));
        // The dialog's custom view is an EditText prefilled with the prompt's default value.
        EditText input = (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("Ann", input.getText().toString());
        input.setText("Bob");
        clickAndIdle(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Bob", result.getStringResult());

        // Uses a fresh result object, since each prompt is answered through its own result.
        JsPromptResult cancelled = new JsPromptResult(r -> { });
        webView.getWebChromeClient().onJsPrompt(webView, START_PAGE, "Name?", "Ann", cancelled);
        clickAndIdle(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shadowOf(cancelled).wasCancelled());
    }

    @Test
    public void backGoesBackInTheWebViewWhenItCan() {
        // Two history entries make canGoBack true, so back calls goBack once and shows no dialog.
        shadowOf(webView).pushEntryToHistory(START_PAGE);
        shadowOf(webView).pushEntryToHistory("file:///android_asset/other.html");
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void backWithNoHistoryAsksAndOnlyOkEndsTheProcess() {
        activity.onBackPressed();
        // With empty history, back opens the exit dialog. Cancel must leave the process alive, and
        // a second back then OK kills it.
        AlertDialog dialog = clickAndIdle(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(activity.getString(R.string.exit_question), shadowOf(dialog).getMessage());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        activity.onBackPressed();
        clickAndIdle(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void closeDestroysTheWebView() {
        // destroy() runs onDestroy, which must destroy the WebView.
        controller.destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
