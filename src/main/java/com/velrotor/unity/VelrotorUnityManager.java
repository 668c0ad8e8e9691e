/*
 * A process-wide singleton. It routes messages from Unity to one uni-app JS callback and passes
 * host-activity lifecycle events to one listener. VelrotorUnityAppProxy feeds the lifecycle calls,
 * and VelrotorUnityPlayer registers itself as the listener and clears it on destroy. Creating the
 * instance also makes it UnityMessageManager's uniapp message listener, so Unity messages reach
 * onReceiveMessage only after getInstance has been called once. Every forwarding method does
 * nothing while no listener or callback is set.
 */
package com.velrotor.unity;

import android.os.Bundle;

import com.company.product.UnityMessageManager;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class VelrotorUnityManager implements UnityMessageManager.OnUnityMessageListener {

    public interface OnActivityListener {
        public void onActivityStarted();
        public void onActivityResumed();
        public void onActivityPaused();
        public void onActivityStoped();
        public void onActivitySaveInstanceState(Bundle outState);
        public void onActivityDestroyed();
    }

    /**
     * The volatile field lets the double-checked creation in getInstance publish a fully built
     * object to other threads.
     */
    private static volatile VelrotorUnityManager instance = null;
    private OnActivityListener mActivityListener = null;
    private Bundle mSavedInstanceState = null;
    /**
     * This callback is set from JS through VelrotorUnityModule. Each call replaces the previous
     * one, so only the last page to register receives messages.
     */
    private UniJSCallback mUnityMessageCallback = null;

    /**
     * Runs once, inside the class lock in getInstance.
     */
    private VelrotorUnityManager() {
        //接收Unity消息
        UnityMessageManager.getInstance().setUniappMessageListener(this);
    }

    public static VelrotorUnityManager getInstance() {
        if (null == instance) {
            synchronized (VelrotorUnityManager.class) {
                if (null == instance) {
                    instance = new VelrotorUnityManager();
                }
            }
        }
        return instance;
    }

    //向uniapp发送Unity消息的回调
    public void setUnityMessageCallback(UniJSCallback callback) {
        mUnityMessageCallback = callback;
    }

    @Override
    public void onReceiveMessage(String message) {
        if(mUnityMessageCallback != null) {
            // invokeAndKeepAlive keeps the callback usable, so one JS callback receives every
            // later Unity message and not just the first.
            mUnityMessageCallback.invokeAndKeepAlive(message);
        }
    }

    public Bundle getSavedInstanceState() {
        return mSavedInstanceState;
    }

    /**
     * Called from the app proxy when the entry activity is created, with null on a fresh start.
     */
    public void setSavedInstanceState(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
    }

    public void setActivityListener(OnActivityListener listener) {
        // Only one listener is kept. Each new VelrotorUnityPlayer replaces the previous one, so only
        // the latest player receives lifecycle events.
        mActivityListener = listener;
    }

    public void onActivityStarted() {
        if(mActivityListener != null) {
            mActivityListener.onActivityStarted();
        }
    }

    public void onActivityResumed() {
        if(mActivityListener != null) {
            mActivityListener.onActivityResumed();
        }
    }

    public void onActivityPaused() {
        if(mActivityListener != null) {
            mActivityListener.onActivityPaused();
        }
    }

    public void onActivityStoped() {
        if(mActivityListener != null) {
            mActivityListener.onActivityStoped();
        }
    }

    public void onActivityDestroyed() {
        if(mActivityListener != null) {
            mActivityListener.onActivityDestroyed();
        }
    }

    public void onActivitySaveInstanceState(Bundle outState) {
        if(mActivityListener != null) {
            mActivityListener.onActivitySaveInstanceState(outState);
        }
    }
}
