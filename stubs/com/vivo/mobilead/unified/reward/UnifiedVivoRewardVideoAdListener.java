// Stand-in for the vivo ad SDK (see README).
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
    void onAdShow();

    void onAdClose();

    void onAdFailed(VivoAdError adError);

    void onAdReady();

    void onAdClick();

    void onRewardVerify();
}
