// Stand-in for the vivo ad SDK (see README).
package com.vivo.mobilead.splash;

import com.vivo.mobilead.unified.base.AdParams;

public class SplashAdParams extends AdParams {
    SplashAdParams(String positionId) {
        super(positionId);
    }

    /** Title, description, timeout and orientation are not kept: the stand-in draws no splash. */
    public static class Builder {
        final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public void setFetchTimeout(int milliseconds) {
        }

        public void setAppTitle(String title) {
        }

        public void setAppDesc(String desc) {
        }

        public void setSplashOrientation(int orientation) {
        }

        public SplashAdParams build() {
            return new SplashAdParams(positionId);
        }
    }
}
