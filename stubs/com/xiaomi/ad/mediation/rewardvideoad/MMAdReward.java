// Stand-in for the reward a finished reward video grants; the app reads nothing of it.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
