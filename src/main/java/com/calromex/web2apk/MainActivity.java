package com.calromex.web2apk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import cn.xing.protect.NativeUtil;

public class MainActivity extends Activity {
    static {
        // Native method bodies for this class are registered here, so this must run before
        // onCreate, onDestroy or onBackPressed is called.
        NativeUtil.classesInit0(4);
    }

    public static final int UNSET_FLAG = 0;
    /**
     * Public and non-final so the native lifecycle methods can set and read it.
     */
    public WebView webView;

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onDestroy();

    @Override
    public final native void onBackPressed();
}
