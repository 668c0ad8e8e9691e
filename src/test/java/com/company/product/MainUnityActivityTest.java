package com.company.product;

import static com.company.product.TestHosts.sentToUnity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainUnityActivityTest {

    private ActivityController<MainUnityActivity> controller;
    private MainUnityActivity unity;
    private final TestHosts.Callback callback = new TestHosts.Callback();

    @Before
    public void setUp() throws Exception {
        TestHosts.appStart();
        controller = Robolectric.buildActivity(MainUnityActivity.class).setup();
        unity = controller.get();
        TestHosts.module(unity).setUnityMessageCallback(callback);
    }

    /** The content of the one message Unity was sent, checked to be of the given type. */
    static JsonObject sentContent(String type) {
        List<String> sent = sentToUnity();
        assertEquals(1, sent.size());
        JsonObject message = JsonParser.parseString(sent.get(0).replaceFirst("^ObenUnityBridge HandleMessageFromNative ", "")).getAsJsonObject();
        assertEquals(type, message.get("type").getAsString());
        return message.get("content").isJsonNull() ? null : message.getAsJsonObject("content");
    }

    static Button button(String text) {
        for (int i = 0; i < MainUnityActivity.sUnityPlayer.getChildCount(); i++) {
            View child = MainUnityActivity.sUnityPlayer.getChildAt(i);
            if (child instanceof Button && text.equals(((Button) child).getText().toString())) {
                return (Button) child;
            }
        }
        return null;
    }

    @Test
    public void unityScreenShowsTheSplashUntilLoadCompleteAndQuitsOnDoQuit() {
        assertTrue(unity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        WindowManager.LayoutParams window = unity.getWindow().getAttributes();
        assertTrue((window.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(WindowManager.LayoutParams.ROTATION_ANIMATION_SEAMLESS, window.rotationAnimation);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, unity.getRequestedOrientation());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(unity).getLastRequestedPermission().requestedPermissions[0]);

        ImageView splash = (ImageView) MainUnityActivity.sUnityPlayer.getChildAt(0);
        assertNotNull(splash.getDrawable());
        assertEquals(ImageView.ScaleType.CENTER_CROP, splash.getScaleType());
        DisplayMetrics metrics = new DisplayMetrics();
        unity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        assertEquals(metrics.widthPixels, splash.getLayoutParams().width);
        assertEquals(metrics.heightPixels + 400, splash.getLayoutParams().height);

        MainUnityActivity.unityMessageHandler("{\"type\":\"from_unity_load_complete\"}");
        ShadowLooper.idleMainLooper(199, TimeUnit.MILLISECONDS);
        assertSame(MainUnityActivity.sUnityPlayer, splash.getParent());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertNull(splash.getParent());

        controller.newIntent(new Intent().putExtra("other", true));
        assertFalse(unity.isFinishing());
        controller.newIntent(new Intent().putExtra("doQuit", false));
        assertTrue(unity.isFinishing());
    }

    @Test
    public void grantedStoragePermissionIsNotAskedFor() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainUnityActivity granted = Robolectric.buildActivity(MainUnityActivity.class).setup().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }

    @Test
    public void tokenRequestGetsTheUniAppsTokenAndTheSavedProfile() {
        ObenAvatarSDK.getInstance().onReceiveMessage("{\"type\":\"p\",\"content\":{\"token\":\"t1\",\"avatar_id\":\"7\",\"gender\":\"male\",\"scene\":\"park\"}}");
        ShadowLog.clear();
        MainUnityActivity.unityMessageHandler("{\"type\":\"from_unity_request_token\"}");
        assertEquals(JsonParser.parseString("{\"token\":\"t1\",\"avatar_id\":\"7\",\"scene\":\"park\",\"gender\":\"\"}"),
                sentContent("to_unity_send_token"));
        assertEquals("male", ObenAvatarSDK.getInstance().genderSave);
    }

    @Test
    public void tokenRequestWithoutSavedFilesSendsEmptyValues() {
        MainUnityActivity.unityMessageHandler("{\"type\":\"from_unity_request_token\"}");
        assertEquals(JsonParser.parseString("{\"token\":\"\",\"avatar_id\":\"\",\"scene\":\"\",\"gender\":\"\"}"),
                sentContent("to_unity_send_token"));
    }

    @Test
    public void ipRequestGetsTheSdksHost() {
        ObenAvatarSDK.getInstance().host = "127.0.0.1:8080";
        MainUnityActivity.unityMessageHandler("{\"type\":\"from_unity_request_ip\"}");
        assertEquals("127.0.0.1:8080", sentContent("to_unity_send_ip").get("ip").getAsString());
    }

    @Test
    public void videoGoesToTheCallbackThenToItsFile() throws Exception {
        String video = "{\"type\":\"from_unity_send_video\",\"content\":{\"path\":\"a.mp4\"}}";
        MainUnityActivity.unityMessageHandler(video);
        assertEquals(video, callback.messages.poll());
        File saved = new File(Environment.getExternalStorageDirectory(), "oben_avatar/gif_video.txt");
        assertEquals(video, new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
    }

    @Test
    public void badOrUnknownMessagesAreIgnored() {
        for (String message : new String[]{"not json", "{\"content\":{}}", "{\"type\":\"from_unity_other\"}"}) {
            MainUnityActivity.unityMessageHandler(message);
        }
        assertEquals(List.of(), sentToUnity());
        assertTrue(callback.messages.isEmpty());
    }

    @Test
    public void showMainDoesNothingAndRecordGifAsksUnityForTheIdleAnimation() {
        unity.addControlsToUnityFrame();
        shadowOf(unity).getNextStartedActivity();
        button("Show Main").performClick();
        assertNull(shadowOf(unity).getNextStartedActivity());
        assertEquals(List.of(), sentToUnity());

        button("record_gif").performClick();
        assertEquals("Idle_m", sentContent("to_unity_record_gif").get("animName").getAsString());
    }

    @Test
    public void initRealisticAvatarSendsNullContent() {
        unity.sendInitRealisticAvatarToUnity();
        assertNull(sentContent("to_unity_init_realistic_avatar"));
    }
}
