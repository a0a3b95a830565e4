// Stand-in for the vivo ad SDK (see README).
package com.vivo.mobilead.unified.base;

public class AdParams {
    public final String positionId;

    protected AdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
