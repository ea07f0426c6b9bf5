package com.mf.hunziluzhandui;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does, with Robolectric as the host: `mvn -q test -Dtest=AppStart`, and
 * `-Dunity=GameStart,GameSPBuy:gold100` to call the game screen as the Unity game's scripts do.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Starts the launcher from the manifest and follows each screen that one starts; the last is the game screen. */
    static List<Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> screens = new ArrayList<>();
        while (intent != null && intent.getComponent() != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("screen: " + screen.getLocalClassName());
            screens.add(screen);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = shadowOf(screen).getNextStartedActivity();
        }
        return screens;
    }

    /** The game screen as Android creates it, its first ads loaded. */
    static UnityPlayerActivity startGame() {
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return game;
    }

    /** What reached the Unity player stand-in, a call a line, as it logs them. */
    static List<String> unityCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) calls.add(item.msg);
        return calls;
    }

    @Test
    public void start() throws Exception {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        List<Activity> screens = launch();
        Activity game = screens.get(screens.size() - 1);
        for (String call : System.getProperty("unity", "").split(",")) {
            if (call.isEmpty()) continue;
            String[] nameAndArgument = call.split(":", 2);
            if (nameAndArgument.length == 1) {
                game.getClass().getMethod(call).invoke(game);
            } else {
                game.getClass().getMethod(nameAndArgument[0], String.class).invoke(game, nameAndArgument[1]);
            }
            shadowOf(getMainLooper()).idle();
            System.out.println(call + " done; latest toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
