/*
 * Process-wide singleton that relays string messages between the Unity side and the rest of the
 * app through two listener slots. sendMessageToUnity and sendMessageToUniapp pass a message to
 * whichever listener is registered and drop it when none is set, while sendToUnity calls
 * UnitySendMessage directly.
 */
package com.company.product;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class UnityMessageManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile UnityMessageManager instance = null;
    private Context mContext = null;
    private UnityPlayer mUnityPlayer = null;

    private OnUnityMessageListener unityMessageListener = null;
    private OnUnityMessageListener uniappMessageListener = null;

    public static UnityMessageManager getInstance(){
        if( instance == null ){
            synchronized (UnityMessageManager.class){
                if( instance == null ){
                    instance = new UnityMessageManager();
                }
            }
        }
        return instance;
    }

    private UnityMessageManager(){
        Log.e("devtag", "set listener " + ObenAvatarSDK.getInstance());
        // Makes the SDK singleton the first Unity-side listener; a later setUnityMessageListener
        // call replaces it.
        this.setUnityMessageListener(ObenAvatarSDK.getInstance());

    }

    public Context getContext(){
        return mContext;
    }
    public void setContext(Context context){
        this.mContext = context;
    }
    public UnityPlayer getUnityPlayer(){
        return mUnityPlayer;
    }
    public void setUnityPlayer(UnityPlayer unityPlayer){
        this.mUnityPlayer = unityPlayer;
    }

    public void setUnityMessageListener(OnUnityMessageListener listener){
        this.unityMessageListener = listener;
    }

    /**
     * Silently drops the message when no uniapp listener has been registered.
     */
    public  void sendMessageToUniapp( String message ){
        Log.e("devtag", "this listener " + uniappMessageListener);
        if( uniappMessageListener != null ){
            uniappMessageListener.onReceiveMessage(message);
        }
    }

    public void setUniappMessageListener( OnUnityMessageListener uniappMessageListener ){
        this.uniappMessageListener = uniappMessageListener;
    }

    /**
     * This goes to the registered listener, not to Unity itself; sendToUnity is the method that
     * calls UnitySendMessage.
     */
    public void sendMessageToUnity( String message ){
        if( unityMessageListener != null ){
            unityMessageListener.onReceiveMessage(message);
        }
    }

    public void showUnity( Context context, String message ){
        Intent intent = new Intent(context, MainUnityActivity.class);
        // REORDER_TO_FRONT brings an existing MainUnityActivity forward instead of creating a
        // second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    public void sendToUnity(String message) {
        UnityPlayer.UnitySendMessage("ObenUnityBridge", "HandleMessageFromNative", message);
    }

    public interface OnUnityMessageListener{
        void onReceiveMessage(String message);
    }

}
