package com.calromex.web2apk;

import cn.xing.protect.NativeUtil;

import java.util.HashSet;

public abstract class NativeLookup {
    static {
        // Registers the native body of addDecoded before its first call.
        NativeUtil.classesInit0(0);
    }

    /**
     * Fills out with values chosen by the two long arguments; the same set is passed on every call
     * so results accumulate.
     */
    public static void addDecoded(long first, HashSet<String> out, long second) {
        out.add(NativeBridge.decode(first));
        out.add(NativeBridge.decode(second));
    }
}
