/*
 * Exposes JS methods to open Unity, send it messages and register the callback that receives its
 * replies. sendUnityMessage goes through UnityMessageManager, while UnitySendMessage calls a named
 * GameObject method directly.
 */
package com.velrotor.unity;

import com.company.product.UnityMessageManager;
import com.unity3d.player.UnityPlayer;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class VelrotorUnityModule extends UniModule {

    @UniJSMethod
    public void showUnity(String data) {
        // The calling page's context is used to show Unity.
        UnityMessageManager.getInstance().showUnity(mUniSDKInstance.getContext(), data);
    }

    @UniJSMethod
    public void setUnityMessageCallback(UniJSCallback callback) {
        // The callback is held process-wide and replaces any callback set earlier by any page.
        VelrotorUnityManager.getInstance().setUnityMessageCallback(callback);
    }

    @UniJSMethod
    public void sendUnityMessage(String message) {
        UnityMessageManager.getInstance().sendMessageToUnity(message);
    }

    @UniJSMethod
    public void UnitySendMessage(String gameObject, String method, String message) {
        try {
            // Any exception is printed and swallowed. The JS side gets no error.
            UnityPlayer.UnitySendMessage(gameObject, method, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
