package com.belrovio.ad;

import android.app.Activity;

import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;

import java.util.Random;

/**
 * The server-controlled "conceal" step of a rewarded ad: concealAdPercent is the share (0-100) of skipped videos (not played
 * to their end) whose ad flow is finished at once (onFinish); otherwise, and for a video that was not skipped, the step is
 * skipped (onSkip) and the flow ends with the ad's own close. Nothing is done to the ad itself.
 */
public class addgoFakeAdHelper {
    private static final addgoFakeAdHelper INSTANCE = new addgoFakeAdHelper();
    private int concealPercent;

    public static addgoFakeAdHelper getInstance() {
        return INSTANCE;
    }

    public void fetchConcealSwitch(Activity activity) {
        addgoNetManager.getInstance().getApi().concealAdPercent("").enqueue(new addgoNewSimpleHttpCallback<ConcealEntity>(activity) {
            @Override
            public void onSuccess(ConcealEntity entity) {
                concealPercent = entity.percent;
            }
        });
    }

    public void tryConceal(boolean skip, boolean videoComplete, OnFakeAdListener listener) {
        if (skip && !videoComplete && new Random().nextInt(100) < concealPercent) {
            listener.onFinish();
        } else {
            listener.onSkip();
        }
    }

    public interface OnFakeAdListener {
        void onSkip();

        void onFinish();
    }

    public static class ConcealEntity extends addgoBaseEntity {
        private int percent;
    }
}
