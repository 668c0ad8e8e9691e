package com.company.product;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;
import com.velrotor.unity.VelrotorUnityAppProxy;
import com.velrotor.unity.VelrotorUnityManager;
import com.velrotor.unity.VelrotorUnityModule;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The hosts' part in tests: a fresh process started as the uni-app runtime starts it, the module
 * on a page, a JS callback, and what Unity was sent.
 */
public class TestHosts {

    /** Robolectric keeps static fields between tests: drop the singletons, then start the app. */
    public static void appStart() throws Exception {
        for (Class<?> singleton : new Class<?>[]{UnityMessageManager.class, VelrotorUnityManager.class, ObenAvatarSDK.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        new VelrotorUnityAppProxy().onCreate(RuntimeEnvironment.getApplication());
    }

    public static VelrotorUnityModule module(Activity page) {
        VelrotorUnityModule module = new VelrotorUnityModule();
        module.setUniSDKInstance(new UniSDKInstance(page));
        return module;
    }

    /** The messages that reached Unity through UnitySendMessage, as "gameObject method message". */
    public static List<String> sentToUnity() {
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            if (item.msg.startsWith("UnitySendMessage ")) {
                sent.add(item.msg.substring("UnitySendMessage ".length()));
            }
        }
        return sent;
    }

    /** A JS callback that keeps what invokeAndKeepAlive gives it. */
    public static class Callback implements UniJSCallback {
        public final LinkedBlockingQueue<String> messages = new LinkedBlockingQueue<>();

        @Override
        public void invoke(Object data) {
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            messages.add(String.valueOf(data));
        }

        /** Waits for a message that a background thread hands on. */
        public String next() throws InterruptedException {
            return messages.poll(10, TimeUnit.SECONDS);
        }
    }
}
