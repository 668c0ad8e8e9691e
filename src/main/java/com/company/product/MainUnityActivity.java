/*
 * Hosts the Unity player full screen in portrait, covers it with a splash image, and routes JSON
 * messages between Unity and the rest of the app. onCreate stores the activity, the player and the
 * splash view in static fields, because the static unityMessageHandler has no instance and depends
 * on them being set first. That handler reads a message's "type" field, forwards most types to the
 * SDK singleton, and answers the token and IP requests back into Unity through UnitySendMessage. A
 * "doQuit" extra on a new intent closes the activity.
 */
package com.company.product;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.company.product.json.ObenJsonGenerator;
import com.google.gson.JsonObject;
import com.unity3d.player.LibApp;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import org.json.JSONObject;

public class MainUnityActivity extends OverrideUnityActivity {

    /**
     * Created in onCreate but never read here; the splash is removed through a new main-looper
     * Handler in unityMessageHandler instead.
     */
    static private Handler mainHandler;
    public static UnityPlayer sUnityPlayer;
    public static String tag = "unity_lib";
    /**
     * Static so the static message handler can remove it once loading completes; set to null after
     * removal.
     */
    private static ImageView bgView;

    static Activity activity;
    DisplayMetrics displayMetrics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flag are set before super.onCreate, because the
        // content view may not exist yet when a window feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        // Copied to a static field because unityMessageHandler is static and has no other way to
        // reach the player.
        sUnityPlayer = mUnityPlayer;

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.rotationAnimation = WindowManager.LayoutParams.ROTATION_ANIMATION_SEAMLESS;
        getWindow().setAttributes(lp);

        mainHandler = new Handler(getMainLooper());
        try {
            // splash background shown until Unity reports that loading is complete
            bgView = new ImageView(UnityPlayer.currentActivity);
            bgView.setImageResource(R.drawable.ic_bg);
            bgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            displayMetrics = new DisplayMetrics();

            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            mUnityPlayer.addView(bgView, displayMetrics.widthPixels, displayMetrics.heightPixels + 400);
        } catch (Exception e) {
            // backgroundView will not be added at all!
            e.printStackTrace();
        }

        // Must be assigned before Unity sends from_unity_close_scene, which uses it to start
        // another activity.
        activity = this;

        // The result is ignored here; if permission is missing, the request is sent and its answer
        // arrives later, with request code 1.
        isStoragePermissionGranted();

        // Replaces the listener that the UnityMessageManager constructor registered, so
        // sendMessageToUnity reaches this empty listener from now on.
        UnityMessageManager.getInstance().setUnityMessageListener(new UnityMessageManager.OnUnityMessageListener() {
            @Override
            public void onReceiveMessage(String msg) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs before setIntent, so getIntent still returns the old intent while the new one is
        // being handled.
        handleIntent(intent);
        setIntent(intent);
    }

    void handleIntent(Intent intent) {
        // Only the key's presence matters; the value of "doQuit" is never read.
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("doQuit")) {
            if (mUnityPlayer != null)
                finish();
        }
    }

    @Override
    protected void showMainActivity(String name) {

    }

    @Override
    public void onUnityPlayerUnloaded() {
        showMainActivity("");
    }

    /**
     * Places four debug buttons on the player frame at fixed pixel positions, each 300 by 200
     * pixels; three sit in a row at y = 500 and the fourth sits below the third at y = 800.
     */
    public void addControlsToUnityFrame() {

        Log.d("devtag", "addControls");
        FrameLayout layout = mUnityPlayer;

        Button unloadBtn = new Button(this);
        unloadBtn.setText("Show Main");
        unloadBtn.setX(10);
        unloadBtn.setY(500);
        unloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMainActivity("");
            }
        });
        layout.addView(unloadBtn, 300, 200);

        Button getAvatarResultBtn = new Button(this);
        getAvatarResultBtn.setText("get avatar result");
        getAvatarResultBtn.setX(320);
        getAvatarResultBtn.setY(500);
        getAvatarResultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObenAvatarSDK.getInstance().getAvatarResult(LibApp.getContext(), 74);
            }
        });
        layout.addView(getAvatarResultBtn, 300, 200);

        Button generateAvatarBtn = new Button(this);
        generateAvatarBtn.setText("generate avatar");
        generateAvatarBtn.setX(630);
        generateAvatarBtn.setY(500);
        generateAvatarBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads front.jpg from the oben_avatar folder on external storage, which relies on
                // the storage permission asked for in onCreate.
                String imgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/oben_avatar/front.jpg";
                ObenAvatarSDK.getInstance().generateAvatar(LibApp.getContext(), imgPath);

            }
        });
        layout.addView(generateAvatarBtn, 300, 200);

        Button recordGif = new Button(this);
        recordGif.setText("record_gif");
        recordGif.setX(630);
        recordGif.setY(800);
        recordGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("animName", "Idle_m");
                String json = ObenJsonGenerator.generateJson("to_unity_record_gif", map);
                Log.d("devtag", json);
                UnityPlayer.UnitySendMessage("ObenUnityBridge", "HandleMessageFromNative", json);
            }
        });
        layout.addView(recordGif, 300, 200);

    }

    /**
     * The cast to JsonObject picks the generateJson overload that takes a JsonObject. Any
     * throwable from building or sending the message is logged and dropped.
     */
    public void sendInitRealisticAvatarToUnity() {
        try {
            UnityPlayer.UnitySendMessage("ObenUnityBridge", "HandleMessageFromNative", ObenJsonGenerator.generateJson("to_unity_init_realistic_avatar", (JsonObject) null));
        } catch (Throwable throwable) {
            Log.d(tag, throwable.toString());
        }
    }


    /**
     * The if/else chain runs on the message's "type" field, and every branch ends with return
     * except the token request, which falls through to the reply code below. If parsing fails, or
     * a branch throws outside its own try, the outer catch returns and nothing is logged. For
     * example, {"type":"from_unity_send_video"} is forwarded and then saved to a file, while
     * {"type":"from_unity_request_token"} skips the chain and gets a to_unity_send_token reply.
     */
    public static void unityMessageHandler(String message) {
        Log.e("devtag", "get message from unity");
        Log.e("devtag", "..." + message);
        String type = "";
        try {
            JSONObject jsonObject = new JSONObject(message);
            type = jsonObject.getString("type");
            Log.e("devtag", "....." + type);

            if (!type.equals("from_unity_request_token")) {
                if (type.equals("from_unity_close_scene")) {
                    ObenAvatarSDK.getInstance().sendMessageToUniApp(message);

                    try {
                        Intent intent = new Intent();
                        // The target activity is named by a string, so it has to be in this
                        // package's process; FLAG_ACTIVITY_BROUGHT_TO_FRONT is added to the
                        // intent.
                        intent.setClassName(activity, "io.dcloud.PandoraEntryActivity");
                        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        Log.d("devtag", "start uniapp activity intent  " + intent );
                        activity.startActivity(intent);


                    } catch (Exception e) {
                        Log.d("devtag", "start uniapp activity error " + e.toString());
                    }
                } else if (type.equals("from_unity_send_gif")) {
                    Log.d("devtag", "send gif string to uniapp " + message);
                    ObenAvatarSDK.getInstance().sendMessageToUniApp(message);
                } else if (type.equals("from_unity_send_video")) {
                    Log.d("devtag", "send video string to uniapp " + message);
                    ObenAvatarSDK.getInstance().sendMessageToUniApp(message);
                    ObenAvatarSDK.getInstance().saveGifVideoToFile(message);
                } else if (type.equals("from_unity_saved_profile")) {
                    ObenAvatarSDK.getInstance().sendMessageToUniApp(message);
                } else if (type.equals("from_unity_request_ip")) {
                    try {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("ip", ObenAvatarSDK.getInstance().host);
                        String json = ObenJsonGenerator.generateJson("to_unity_send_ip", map);
                        Log.d("devtag", json);
                        UnityPlayer.UnitySendMessage("ObenUnityBridge", "HandleMessageFromNative", json);
                    } catch (Throwable throwable) {
                        Log.d("devtag", throwable.toString());
                    }
                } else if (type.equals("from_unity_load_complete")) {

                    // Removal is posted 200 ms later on the main looper, because this handler may
                    // be called off the UI thread and views may only change on it.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sUnityPlayer.removeView(bgView);
                            bgView = null;
                        }
                    }, 200);

                }

                return;
            }
        } catch (Throwable throwable) {
            return;
        }
        try {
            HashMap<String, String> map = new HashMap<>();
            // The three load calls refresh the SDK's fields from files before token, avatar_id and
            // scene are read into the reply.
            ObenAvatarSDK.getInstance().loadGenderFromFile();
            ObenAvatarSDK.getInstance().loadAvatarIDFromFile();
            ObenAvatarSDK.getInstance().loadSceneFromFile();
            map.put("token", ObenAvatarSDK.getInstance().token);
            map.put("avatar_id", ObenAvatarSDK.getInstance().avatarID);
            map.put("scene", ObenAvatarSDK.getInstance().scene);
            Log.d("devtag", "request token gender " + ObenAvatarSDK.getInstance().genderSave);
            map.put("gender", "");
            String json = ObenJsonGenerator.generateJson("to_unity_send_token", map);
            UnityPlayer.UnitySendMessage("ObenUnityBridge", "HandleMessageFromNative", json);
        } catch (Throwable throwable) {
            Log.d("devtag", throwable.toString());
            return;
        }
    }


    /**
     * Below API 23, storage permission is granted at install time, so the method returns true
     * without any runtime check.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("devtag", "Permission is granted");
                return true;
            } else {

                Log.v("devtag", "Permission is revoked");
                // Returns false at once; the grant or denial arrives later, in the activity's
                // permission result callback, tagged with request code 1.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("devtag", "Permission is granted");
            return true;
        }
    }

}
