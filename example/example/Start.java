// The start. The uni-app runtime and Unity can't be had here, so this does their part, and no
// more, under Robolectric: the app-start hook, the entry page with the module on it, a JS
// callback that prints, a message with the token, the avatar server's address and a profile,
// then Unity's screen and two of Unity's own messages. The stand-in avatar server runs on
// 127.0.0.1. Run: mvn -B -ntp -q test -Dtest=Start
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import avatarserver.AvatarServer;
import com.company.product.MainUnityActivity;
import com.company.product.json.ObenJsonGenerator;
import com.sun.net.httpserver.HttpServer;
import com.velrotor.unity.VelrotorUnityAppProxy;
import com.velrotor.unity.VelrotorUnityModule;

import io.dcloud.PandoraEntryActivity;
import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        new VelrotorUnityAppProxy().onCreate(RuntimeEnvironment.getApplication());
        System.out.println("registered unity_player_view: " + UniSDKEngine.getComponent("unity_player_view").getName());

        HttpServer server = AvatarServer.start();
        Activity entry = Robolectric.buildActivity(PandoraEntryActivity.class).setup().get();
        VelrotorUnityModule module = new VelrotorUnityModule();
        module.setUniSDKInstance(new UniSDKInstance(entry));
        module.setUnityMessageCallback(new UniJSCallback() {
            @Override
            public void invoke(Object data) {
                System.out.println("callback: " + data);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                invoke(data);
            }
        });

        HashMap<String, String> profile = new HashMap<>();
        profile.put("token", "start-token");
        profile.put("ip", "127.0.0.1:" + server.getAddress().getPort());
        profile.put("avatar_id", "1");
        profile.put("gender", "female");
        profile.put("scene", "studio");
        module.sendUnityMessage(ObenJsonGenerator.generateJson("to_unity_send_profile", profile));

        module.showUnity("");
        Intent intent = shadowOf(entry).getNextStartedActivity();
        Robolectric.buildActivity(MainUnityActivity.class, intent).setup();
        System.out.println("MainUnityActivity open, splash over the player: " + MainUnityActivity.sUnityPlayer.getChildAt(0));

        MainUnityActivity.unityMessageHandler("{\"type\":\"from_unity_request_token\"}");
        MainUnityActivity.unityMessageHandler("{\"type\":\"from_unity_saved_profile\",\"content\":{\"scene\":\"studio\"}}");
        server.stop(0);
    }
}
