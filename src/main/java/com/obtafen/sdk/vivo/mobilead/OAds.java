/*
 * Adapts the framework's ad interface to the vivo banner, interstitial and reward video wrappers.
 * onInit creates each wrapper only when its position id is configured. ADReady answers per grade
 * and, for the normal grade, records the type to show. ShowAD dispatches by grade, and RemoveAD
 * takes down banners only. ADReady must return true before ShowAD for the normal grade, because
 * normalType stays null until then.
 */
package com.obtafen.sdk.vivo.mobilead;

import android.text.TextUtils;

import com.obtafen.base.AdGrade;
import com.obtafen.base.AdParam;
import com.obtafen.base.AdType;
import com.obtafen.base.ComponentInfo;
import com.obtafen.base.ComponentManager;
import com.obtafen.base.IAds;
import com.obtafen.base.common.CallbackInfo;
import com.obtafen.base.common.Event;

public class OAds extends IAds {
    Banner banner = null;
    Insert insert = null;
    Video video = null;

    AdType normalType;

    @Override
    public void onInit() {
        super.onInit();

        ComponentInfo componentInfo = ComponentManager.GetComponent(this.getClass().getPackage().getName());
        // The ids are read one at a time. A missing or empty id leaves that wrapper null, and
        // ADReady then reports the grade as not ready.
        String posId = componentInfo.keys.get("BannerId");
        if (!TextUtils.isEmpty(posId)){
            banner = new Banner();
            banner.Init(activity, posId);
        }

        posId = componentInfo.keys.get("InsertId");
        if (!TextUtils.isEmpty(posId)) {
            insert = new Insert();
            insert.Init(activity, posId);
        }

        posId = componentInfo.keys.get("VideoId");
        if (!TextUtils.isEmpty(posId)) {
            video = new Video();
            video.Init(activity, posId);
        }

    }

    @Override
    public boolean ADReady(AdParam adParam, AdGrade grade) {
        switch (grade){
            case reward:
                return video!=null&&video.Ready();
            case normal:
                if (insert!=null&&insert.Ready()){
                    normalType = AdType.insert;
                    return true;
                }
                return false;
            case banner:
                // The banner grade is always reported ready, even with no BannerId. In that case
                // ShowAD only fires Expose.
                return true;
            default:
                return super.ADReady(adParam, grade);
        }
    }

    @Override
    public void ShowAD(AdParam adParam, AdGrade grade) {
        super.ShowAD(adParam, grade);
        CallbackInfo callback = adParam.cbi.Clone();
        switch (grade){
            case reward:
                callback.Add(Event.Complete, new Runnable() {
                    @Override
                    public void run() {
                        callback.Run(Event.Reward);
                    }
                });
                // The video runs the clone's handlers, so that Complete also brings Reward.
                adParam.cbi = callback;
                // video is null when no VideoId is configured, so the reward grade relies on
                // ADReady having returned true.
                video.Show(adParam);
                break;
            case normal:
                // Only the insert type is handled. Any other recorded value shows nothing.
                switch (normalType){
                    case insert:
                        insert.Show(adParam);
                        break;
                }
                break;
            case banner:
                if (banner!=null) banner.Show(adParam);
                // Expose fires as soon as the banner is requested, not on the SDK's onAdShow. It
                // also fires when no banner exists.
                if (callback!=null) callback.Run(Event.Expose);
                break;
        }
    }

    @Override
    public void RemoveAD(AdParam adParam, AdGrade grade) {
        super.RemoveAD(adParam, grade);

        // Only the banner grade has work here. Reward and normal grades leave their wrappers to
        // reload after their own close events.
        switch (grade){
            case reward:
                break;
            case normal:
                break;
            case banner:
                if (banner!=null) banner.Remove();
                break;
        }
    }
}
