// Stand-in for Google's mobile ads SDK, which is not rebuilt here: only what MainActivity uses.
package com.google.android.gms.ads;

import android.os.Bundle;

/** An ad request; the stand-in keeps nothing of what the builder is given. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        /**
         * Google's builder attaches these extras; this stub drops them.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean tag) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
