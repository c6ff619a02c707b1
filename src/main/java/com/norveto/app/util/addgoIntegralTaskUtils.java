package com.norveto.app.util;

import android.content.Context;

import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;

/** Points tasks: reports a finished task event (api/integral/finishTask). */
public class addgoIntegralTaskUtils {
    public enum TaskEvent {
        searchCopy
    }

    public interface OnTaskResultListener {
        void onSuccess();

        void onFailure();
    }

    public static void completeTask(Context context, TaskEvent event, final OnTaskResultListener listener) {
        addgoNetManager.getInstance().getApi().finishIntegralTask(event.name()).enqueue(new addgoNewSimpleHttpCallback<addgoBaseEntity>(context) {
            @Override
            public void onSuccess(addgoBaseEntity entity) {
                listener.onSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                listener.onFailure();
            }
        });
    }
}
