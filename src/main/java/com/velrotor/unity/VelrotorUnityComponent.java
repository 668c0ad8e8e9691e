/*
 * Backs the "unity_player_view" page element with a VelrotorUnityPlayer that fills its parent. It
 * exposes JS methods that send messages to Unity and pause or resume the player. Destruction of
 * the host activity is passed straight to the host view, which detaches the shared UnityPlayer.
 */
package com.velrotor.unity;

import android.content.Context;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponent;

/**
 * The uni-app component registered as "unity_player_view", whose host view is a VelrotorUnityPlayer.
 */
public class VelrotorUnityComponent extends UniComponent<VelrotorUnityPlayer> {

    public VelrotorUnityComponent(UniSDKInstance instance, AbsVContainer parent, AbsComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @Override
    public VelrotorUnityPlayer initComponentHostView(Context context) {
        VelrotorUnityPlayer player = new VelrotorUnityPlayer(context);
        // MATCH_PARENT on both axes makes the Unity surface cover the whole area the page gives
        // this element.
        player.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return player;
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        // The framework's own cleanup runs first, and then the shared player is paused and
        // detached so a later view can attach it.
        getHostView().onActivityDestroyed();
    }

    @UniJSMethod
    public void UnitySendMessage(String gameObject, String method, String message) {
        try {
            // Any exception is printed and swallowed, so the JS caller gets no error result.
            UnityPlayer.UnitySendMessage(gameObject, method, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @UniJSMethod
    public void resumeUnityPlayer() {
        // Takes the same path as a host resume: it passes the activity's intent to Unity, then
        // resumes.
        getHostView().onActivityResumed();
    }

    @UniJSMethod
    public void pauseUnityPlayer() {
        getHostView().onActivityPaused();
    }
}
