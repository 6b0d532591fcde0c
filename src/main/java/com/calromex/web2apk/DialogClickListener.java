package com.calromex.web2apk;

import android.content.DialogInterface;
import android.os.Process;

import cn.xing.protect.NativeUtil;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    static {
        // Must run before onClick can be dispatched to its native body.
        NativeUtil.classesInit0(7);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Holds no activity to finish, so it ends the app's process.
        Process.killProcess(Process.myPid());
    }
}
