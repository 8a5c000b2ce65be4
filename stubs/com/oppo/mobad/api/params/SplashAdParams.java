// Stand-in for the Oppo ad SDK's splash parameters: the builder only takes what the app sets.
package com.oppo.mobad.api.params;

import android.view.View;

public class SplashAdParams {
    public static class Builder {
        /**
         * Setters drop their values, unlike the SDK's builder.
         */
        public Builder setFetchTimeout(long timeout) {
            return this;
        }

        public Builder setShowPreLoadPage(boolean showPreLoadPage) {
            return this;
        }

        public Builder setBottomArea(View bottomArea) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams();
        }
    }
}
