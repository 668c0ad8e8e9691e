/*
 * A FrameLayout that hosts the one UnityPlayer kept by UnityMessageManager, creating it only if
 * none is stored yet. The constructor attaches the player, registers this view as the manager's
 * lifecycle listener, and resumes and focuses it at once, so a new view takes over events from any
 * older one. Input, configuration and focus changes go to the player. Host pause, resume and
 * destroy drive it, and destroy detaches it so the next view can add it.
 */
package com.velrotor.unity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.company.product.UnityMessageManager;
import com.unity3d.player.UnityPlayer;

public class VelrotorUnityPlayer extends FrameLayout implements VelrotorUnityManager.OnActivityListener {
    private UnityPlayer mUnityPlayer =  null;

    public VelrotorUnityPlayer(Context context) {
        this(context, null);
    }

    public VelrotorUnityPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VelrotorUnityPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A new player is created and stored only on first use, and later views share it.
        mUnityPlayer = UnityMessageManager.getInstance().getUnityPlayer();
        if(mUnityPlayer == null) {
            mUnityPlayer = new UnityPlayer(context);
            UnityMessageManager.getInstance().setUnityPlayer(mUnityPlayer);
        }
        mUnityPlayer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // addView throws if the shared player still has a parent, so the previous view must have
        // run onActivityDestroyed first.
        addView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        VelrotorUnityManager.getInstance().setActivityListener(this);
        // The player resumes and takes focus straight away instead of waiting for the next host
        // lifecycle event.
        onActivityResumed();
        onWindowFocusChanged(true);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only ACTION_MULTIPLE key events are injected here. Down and up presses take the normal
        // dispatch path to onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Returns Unity's own result, so a key that Unity does not consume can continue to the
        // host.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * Start, stop and save-state events are accepted and ignored. Only resume, pause and destroy
     * act on the player.
     */
    @Override
    public void onActivityStarted() {

    }

    public void onActivityResumed() {
        // The intent is handed to Unity only when the context is an Activity; otherwise only
        // resume runs.
        if(getContext() instanceof Activity){
            Activity activity = (Activity) getContext();
            mUnityPlayer.newIntent(activity.getIntent());
        }
        mUnityPlayer.resume();
    }

    @Override
    public void onActivityPaused() {
        mUnityPlayer.pause();
    }

    @Override
    public void onActivityStoped() {

    }

    @Override
    public void onActivitySaveInstanceState(Bundle outState) {

    }

    @Override
    public void onActivityDestroyed() {
        // Pauses the player and drops its focus before detaching it, leaving the shared player
        // idle and free to be added to another view. The manager lets go of this view, so later
        // lifecycle events don't restart the detached player.
        mUnityPlayer.pause();
        mUnityPlayer.windowFocusChanged(false);
        removeView(mUnityPlayer);
        // Clearing the listener means later lifecycle events cannot restart the detached player.
        VelrotorUnityManager.getInstance().setActivityListener(null);
    }
}
