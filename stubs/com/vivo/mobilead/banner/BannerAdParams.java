// Stand-in for the vivo ad SDK (see README).
package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

public class BannerAdParams extends AdParams {
    BannerAdParams(String positionId) {
        super(positionId);
    }

    public static class Builder {
        final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /** Not kept: the stand-in never refreshes its banner. */
        public void setRefreshIntervalSeconds(int seconds) {
        }

        public BannerAdParams build() {
            return new BannerAdParams(positionId);
        }
    }
}
