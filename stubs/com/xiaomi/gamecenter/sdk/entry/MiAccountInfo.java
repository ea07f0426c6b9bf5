// Stand-in for the signed-in account the game-center SDK hands back; the app reads nothing of it.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
}
