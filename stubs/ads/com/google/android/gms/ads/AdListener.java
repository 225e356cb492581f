// Stand-in for Google's mobile ads SDK, which is not rebuilt here: only what MainActivity uses.
package com.google.android.gms.ads;

/** Receives an ad's events; the stand-in only ever reports that the ad closed. */
public class AdListener {

    public void onAdClosed() {
    }
}
