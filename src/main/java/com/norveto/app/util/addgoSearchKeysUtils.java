package com.norveto.app.util;

import android.app.Activity;
import android.text.TextUtils;

import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.norveto.app.entity.commodity.addgoSearchHotKeyEntity;

import java.util.ArrayList;
import java.util.List;

/** Keyword suggestions while typing (api/goods/searchSug); an empty text has none. */
public class addgoSearchKeysUtils {
    public interface OnResultListener {
        void onSuccess(List<String> keywords);
    }

    public static void loadKeys(Activity activity, String text, final OnResultListener listener) {
        if (TextUtils.isEmpty(text.trim())) {
            listener.onSuccess(new ArrayList<>());
            return;
        }
        addgoNetManager.getInstance().getApi().getSearchSug(text.trim()).enqueue(new addgoNewSimpleHttpCallback<addgoSearchHotKeyEntity>(activity) {
            @Override
            public void onSuccess(addgoSearchHotKeyEntity entity) {
                List<String> keywords = new ArrayList<>();
                if (entity.getData() != null) {
                    for (addgoSearchHotKeyEntity.KeyInfo key : entity.getData()) keywords.add(key.getKeyword());
                }
                if (!activity.isFinishing()) listener.onSuccess(keywords);
            }
        });
    }
}
