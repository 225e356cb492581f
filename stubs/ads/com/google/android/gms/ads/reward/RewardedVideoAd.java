// Stand-in for Google's mobile ads SDK, which is not rebuilt here: only what MainActivity uses.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * A rewarded video. A load always succeeds: the ad is loaded at once and the listener hears of it
 * from the main looper, as from the real SDK. show() displays nothing and runs the listener's
 * cycle (opened, started, rewarded with an amount of 1, closed); the ad is then unloaded until
 * the next load.
 */
public class RewardedVideoAd {

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * The unit id and the request are ignored: no network call is made, and
     * onRewardedVideoAdFailedToLoad is never called.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loaded && listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // The whole cycle runs inside show() on the caller's thread, where the real SDK spreads it
        // over the video's playback.
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewarded(new RewardItem(1));
            listener.onRewardedVideoAdClosed();
        }
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
