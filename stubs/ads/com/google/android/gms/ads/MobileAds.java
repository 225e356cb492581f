// Stand-in for Google's mobile ads SDK, which is not rebuilt here: only what MainActivity uses.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/** The SDK's entry point. */
public class MobileAds {

    private MobileAds() {
    }

    /**
     * Does nothing in this stub; the app id is ignored, whereas the real SDK sets itself up here.
     */
    public static void initialize(Context context, String appId) {
    }

    /** Each activity asks for it once in onCreate; a new activity gets a new ad. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
