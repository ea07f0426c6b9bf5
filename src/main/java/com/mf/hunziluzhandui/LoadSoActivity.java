package com.mf.hunziluzhandui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The screen after the splash: it goes on to the game screen and leaves the back stack.
 */
public class LoadSoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, UnityPlayerActivity.class));
        finish();
    }
}
