// Stand-in for Google's mobile ads SDK, which is not rebuilt here: only what MainActivity uses.
package com.google.android.gms.ads.reward;

/** Receives a rewarded video's events. */
public interface RewardedVideoAdListener {

    void onRewarded(RewardItem rewardItem);

    void onRewardedVideoStarted();

    void onRewardedVideoAdOpened();

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdClosed();
}
