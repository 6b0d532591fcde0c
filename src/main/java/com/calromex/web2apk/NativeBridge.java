package com.calromex.web2apk;

import cn.xing.protect.NativeUtil;

import java.io.File;

public abstract class NativeBridge {
    public static final String[] defaultStrings;

    static {
        // Native registration must run before anything else in this class
        NativeUtil.classesInit0(6);
        defaultStrings = new String[1];
        defaultStrings[0] = "";
    }

    public static native boolean abstract_(MainActivity mainActivity, String str);

    public static native long catch_(long j);

    public static native void assert_(File file);

    /**
     * The protector hid the app's strings behind these keys, and they stay hidden: nothing is
     * decoded, each key gives its own number as text, a distinct placeholder.
     */
    public static String decode(long key) {
        return String.valueOf(key);
    }

    public static native File case_(MainActivity mainActivity);
}
