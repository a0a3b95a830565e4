// Stand-in for the vivo ad SDK (see README).
package com.vivo.mobilead.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.function.Consumer;

public class VivoAdManager {
    static final VivoAdManager instance = new VivoAdManager();

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    boolean initialised;

    public static VivoAdManager getInstance() {
        return instance;
    }

    /** Succeeds for a non-empty app id. */
    public void init(Context context, String appId, VInitCallback callback) {
        boolean succeeded = initialised = appId != null && !appId.isEmpty();
        post(() -> {
            if (succeeded) {
                callback.suceess();
            } else {
                callback.failed(new VivoAdError(new AdError(400, "empty app id")));
            }
        });
    }

    /** Why an ad of this position can't load now, or null when it can. */
    public AdError loadError(String positionId) {
        if (!initialised) return new AdError(402, "sdk not initialised");
        return positionId == null || positionId.isEmpty() ? new AdError(401, "empty position id") : null;
    }

    /** Answers a load of this position later: onReady, or onFailed with why it can't load. */
    public void load(String positionId, Runnable onReady, Consumer<AdError> onFailed) {
        AdError error = loadError(positionId);
        post(error == null ? onReady : () -> onFailed.accept(error));
    }

    /** Runs a callback later on the main thread. */
    public void post(Runnable callback) {
        mainHandler.post(callback);
    }

    public void postDelayed(Runnable callback, long delayMillis) {
        mainHandler.postDelayed(callback, delayMillis);
    }
}
