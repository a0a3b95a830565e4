// Stand-in for the vivo ad SDK (see README).
package com.vivo.mobilead.model;

import com.vivo.ad.model.AdError;

public class VivoAdError extends AdError {
    public VivoAdError(AdError error) {
        super(error.code, error.msg);
    }
}
