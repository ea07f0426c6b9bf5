// Stand-in for the game-center SDK's start-up callback.
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
    void finishInitProcess(List<String> list, int code);
    void onMiSplashEnd();
}
