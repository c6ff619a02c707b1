package com.belrovio.live;

import android.content.Context;

import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;

/** The signed-in user's live account (api/live_user/getInfo). */
public class addgoLiveUserUtils {
    public interface OnResultListener {
        void onResult(boolean isShop);
    }

    public static class LiveUserEntity extends addgoBaseEntity {
        public int is_shop;
    }

    public static void checkUserIsShop(Context context, boolean showError, final OnResultListener listener) {
        addgoNetManager.getInstance().getApi().getLiveUserInfo("").enqueue(new addgoNewSimpleHttpCallback<LiveUserEntity>(context) {
            @Override
            public void onSuccess(LiveUserEntity entity) {
                listener.onResult(entity.is_shop == 1);
            }

            @Override
            public void onError(int code, String msg) {
                if (showError) super.onError(code, msg);
                listener.onResult(false);
            }
        });
    }
}
