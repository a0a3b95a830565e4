/*
 * Starts the vivo ad SDK when the framework initialises this component. It reads AppId from the
 * settings registered under this package's name and logs whether SDK start-up succeeded.
 */
package com.obtafen.sdk.vivo.mobilead;

import android.util.Log;

import com.obtafen.base.ComponentInfo;
import com.obtafen.base.ComponentManager;
import com.obtafen.base.IComponent;
import com.obtafen.base.MainApplication;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;

public class Component extends IComponent {
    @Override
    public void DoInit() {
        ComponentInfo componentInfo = ComponentManager.GetComponent(this.getClass().getPackage().getName());

        String appId = componentInfo.keys.get("AppId");

        VivoAdManager.getInstance().init(MainApplication.getInstance(), appId, new VInitCallback() {
            @Override
            public void suceess() {
                Log.i("hay", "init|suceess");
            }

            @Override
            public void failed(VivoAdError adError) {
                Log.i("hay", "init|failed: " + adError);
            }
        });

        // The parent's DoInit runs as soon as init has been requested and does not wait for the
        // success or failure callback.
        super.DoInit();
    }
}
