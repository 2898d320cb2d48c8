package com.ixnemex.huahuayouxuan.util;

import android.os.Handler;
import android.os.Looper;

/**
 * One Handler on the main looper, for posting UI work from upload and compression threads.
 */
public class MainHandler extends Handler {

    private static volatile MainHandler instance;

    private MainHandler() {
        super(Looper.getMainLooper());
    }

    public static MainHandler getInstance() {
        if (instance == null) {
            synchronized (MainHandler.class) {
                if (instance == null) {
                    instance = new MainHandler();
                }
            }
        }
        return instance;
    }
}
