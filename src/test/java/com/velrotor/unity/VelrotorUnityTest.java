package com.velrotor.unity;

import static com.company.product.TestHosts.sentToUnity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.company.product.MainUnityActivity;
import com.company.product.ObenAvatarSDK;
import com.company.product.TestHosts;
import com.company.product.UnityMessageManager;
import com.unity3d.player.LibApp;
import com.unity3d.player.UnityPlayer;

import io.dcloud.PandoraEntryActivity;
import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VelrotorUnityTest {

    @Before
    public void setUp() throws Exception {
        TestHosts.appStart();
    }

    /** The component as the uni-app runtime makes it: by the name the hook registered. */
    private static VelrotorUnityComponent component(Activity page) throws Exception {
        return (VelrotorUnityComponent) UniSDKEngine.getComponent("unity_player_view")
                .getConstructor(UniSDKInstance.class, AbsVContainer.class, AbsComponentData.class)
                .newInstance(new UniSDKInstance(page), null, null);
    }

    /** The names of the calls Unity took, in order; the log is cleared once read. */
    private static List<String> playerCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            calls.add(item.msg.split(" ")[0]);
        }
        ShadowLog.clear();
        return calls;
    }

    @Test
    public void appStartRegistersTheComponentAndForwardsOnlyTheEntryLifecycle() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), UnityMessageManager.getInstance().getContext());
        assertSame(RuntimeEnvironment.getApplication(), LibApp.getContext());

        Bundle saved = new Bundle();
        ActivityController<PandoraEntryActivity> entry = Robolectric.buildActivity(PandoraEntryActivity.class).create(saved);
        assertSame(saved, VelrotorUnityManager.getInstance().getSavedInstanceState());
        component(entry.get()).getHostView();
        UnityPlayer player = UnityMessageManager.getInstance().getUnityPlayer();
        playerCalls();

        entry.start().resume().pause().stop();
        assertEquals(List.of("newIntent", "resume", "pause"), playerCalls());

        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
        assertEquals(List.of(), playerCalls());

        entry.destroy();
        assertEquals(List.of("pause", "windowFocusChanged"), playerCalls());
        assertNull(player.getParent());
    }

    @Test
    public void componentHostsTheSharedPlayerAndHandsItOnAfterDestroy() throws Exception {
        Activity page = Robolectric.buildActivity(PandoraEntryActivity.class).setup().get();
        VelrotorUnityComponent first = component(page);
        VelrotorUnityPlayer view = first.getHostView();
        UnityPlayer player = UnityMessageManager.getInstance().getUnityPlayer();
        assertSame(view, player.getParent());
        assertEquals(List.of("newIntent", "resume", "windowFocusChanged"), playerCalls());

        view.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        view.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        view.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.onGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0));
        view.onWindowFocusChanged(false);
        view.onConfigurationChanged(new Configuration());
        first.pauseUnityPlayer();
        first.resumeUnityPlayer();
        assertEquals(List.of("injectEvent", "injectEvent", "injectEvent", "injectEvent", "injectEvent",
                "windowFocusChanged", "configurationChanged", "pause", "newIntent", "resume"), playerCalls());

        first.onActivityDestroy();
        assertEquals(List.of("pause", "windowFocusChanged"), playerCalls());
        assertNull(player.getParent());
        assertSame(component(page).getHostView(), player.getParent());
    }

    @Test
    public void showUnityOpensTheUnityScreenFromThePage() {
        Activity page = Robolectric.buildActivity(PandoraEntryActivity.class).setup().get();
        TestHosts.module(page).showUnity("");
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(MainUnityActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, intent.getFlags());
    }

    @Test
    public void unityMessagesReachTheCallbackAndCloseSceneStartsTheEntry() throws Exception {
        MainUnityActivity unity = Robolectric.buildActivity(MainUnityActivity.class).setup().get();
        TestHosts.Callback callback = new TestHosts.Callback();
        TestHosts.module(unity).setUnityMessageCallback(callback);
        List<String> sent = List.of("{\"type\":\"from_unity_close_scene\"}", "{\"type\":\"from_unity_send_gif\"}",
                "{\"type\":\"from_unity_send_video\"}", "{\"type\":\"from_unity_saved_profile\"}");
        for (String message : sent) {
            MainUnityActivity.unityMessageHandler(message);
        }
        assertEquals(sent, new ArrayList<>(callback.messages));
        Intent entry = shadowOf(unity).getNextStartedActivity();
        assertEquals("io.dcloud.PandoraEntryActivity", entry.getComponent().getClassName());
        assertTrue((entry.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0);
    }

    @Test
    public void sendUnityMessageKeepsItsContentAndReachesUnityUntilTheUnityScreenOpens() {
        Activity page = Robolectric.buildActivity(PandoraEntryActivity.class).setup().get();
        VelrotorUnityModule module = TestHosts.module(page);
        String message = "{\"type\":\"to_unity_send_profile\",\"content\":{\"token\":\"t1\",\"ip\":\"127.0.0.1:9\"}}";
        module.sendUnityMessage(message);
        assertEquals(List.of("ObenUnityBridge HandleMessageFromNative " + message), sentToUnity());
        assertEquals("t1", ObenAvatarSDK.getInstance().token);
        assertEquals("127.0.0.1:9", ObenAvatarSDK.getInstance().host);

        Robolectric.buildActivity(MainUnityActivity.class).setup();
        module.sendUnityMessage("{\"type\":\"to_unity_later\"}");
        assertEquals(1, sentToUnity().size());
    }

    @Test
    public void unitySendMessageReachesUnityFromModuleAndComponent() throws Exception {
        Activity page = Robolectric.buildActivity(PandoraEntryActivity.class).setup().get();
        TestHosts.module(page).UnitySendMessage("Bridge", "Handle", "from module");
        component(page).UnitySendMessage("Bridge", "Handle", "from component");
        assertEquals(List.of("Bridge Handle from module", "Bridge Handle from component"), sentToUnity());
    }
}
