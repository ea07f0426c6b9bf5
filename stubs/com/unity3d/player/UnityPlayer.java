// Stand-in for the Unity engine's player view: a solid colour in place of the game, logging each call under "Unity".
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Activity activity) {
        super(activity);
        setBackgroundColor(Color.rgb(46, 125, 50));
        setFocusable(true);
    }

    /**
     * Here the message is only logged; in Unity it calls the named method on the named GameObject,
     * passing the string.
     */
    public static void UnitySendMessage(String object, String method, String message) {
        Log.i("Unity", object + "." + method + "(" + message + ")");
    }

    public void quit() { Log.i("Unity", "quit"); }

    public void pause() { Log.i("Unity", "pause"); }

    public void resume() { Log.i("Unity", "resume"); }

    public void lowMemory() { Log.i("Unity", "lowMemory"); }

    public void configurationChanged(Configuration config) { Log.i("Unity", "configurationChanged " + config); }

    public void windowFocusChanged(boolean hasFocus) { Log.i("Unity", "windowFocusChanged " + hasFocus); }

    public boolean injectEvent(InputEvent event) {
        Log.i("Unity", "injectEvent " + event);
        return true;
    }
}
