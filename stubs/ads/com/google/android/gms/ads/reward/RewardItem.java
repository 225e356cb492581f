// Stand-in for Google's mobile ads SDK, which is not rebuilt here: only what MainActivity uses.
package com.google.android.gms.ads.reward;

/** What a watched rewarded video gives. */
public class RewardItem {

    private final int amount;

    /**
     * The real reward also names a type; this one keeps only the amount.
     */
    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
