package com.calromex.web2apk;

import android.content.DialogInterface;

import cn.xing.protect.NativeUtil;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    static {
        // Must run before onClick can be dispatched to its native body.
        NativeUtil.classesInit0(7);
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
