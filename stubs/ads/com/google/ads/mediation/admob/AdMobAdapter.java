// Stand-in for Google's mobile ads SDK, which is not rebuilt here: MainActivity looks this class
// up by name to key its network extras.
package com.google.ads.mediation.admob;

/** The AdMob mediation adapter; only its name is used. */
public class AdMobAdapter {
}
