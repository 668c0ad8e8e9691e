package com.unity3d.player;

import android.app.Application;
import android.content.Context;

/**
 * The application. It keeps its context for code that has none of its own.
 */
public class LibApp extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
