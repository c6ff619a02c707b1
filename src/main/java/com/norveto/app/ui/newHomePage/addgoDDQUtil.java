/*
 * Fetches sale-round data through the network API's getDdq call, keeps the latest entity and
 * reports the results to a single OnDataListener. init must run first with a non-null context,
 * because requestDdq reads the weak context field. init and the chained requests pass each entity
 * to handleEntity. handleEntity picks a window of up to three rounds, then either reports it
 * together with the next refresh time or requests the following round and repeats. The four
 * boolean flags only gate isReady and hasNextRound.
 */
package com.norveto.app.ui.newHomePage;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.util.addgoDateUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.norveto.app.entity.DDQListEntity;
import com.norveto.app.entity.home.addgoDDQEntity;
import com.norveto.app.manager.addgoNetApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One shared instance is created when the holder class loads; the public constructor still allows
 * separate instances, and each keeps its own flags and listener.
 */
public class addgoDDQUtil {
    /**
     * A weak reference, so the util does not keep the screen context alive; it stays null until
     * init receives a non-null context.
     */
    public WeakReference<Context> context;

    /**
     * 是否启用ddq功能
     */
    public boolean ddqEnabled = false;
    /**
     * 当前页面是否自动刷新ddq
     */
    public boolean autoRefresh = true;
    public boolean visible = false;
    /**
     * The last entity passed to handleEntity, read later by getRounds and hasNextRound.
     */
    public addgoDDQEntity ddqEntity;
    /**
     * Holds only one receiver; setOnFirstDataListener replaces any earlier one.
     */
    public OnDataListener listener;
    public boolean ready = false;

    public static class SingleTonHolder {
        public static addgoDDQUtil INSTANCE = new addgoDDQUtil();

        public static addgoDDQUtil getInstance() {
            return INSTANCE;
        }
    }

    public static addgoDDQUtil getInstance() {
        return SingleTonHolder.getInstance();
    }


    public addgoDDQUtil() {
    }

    /**
     * Every failure (no context, null data, null or empty round list, HTTP error) reaches the
     * caller as a plain onError with no detail, so onDataLoaded always brings at least one round.
     */
    public final void requestDdq(String time, OnDDQDataListener callback) {
        final Context mContext = context.get();
        if (mContext == null) {
            if (callback != null)
                callback.onError();
            return;
        }
        addgoNetManager.getInstance().getApi().getDdq(time).enqueue(new addgoNewSimpleHttpCallback<addgoDDQEntity>(mContext) {
            @Override
            public void onSuccess(addgoDDQEntity data) {
                super.onSuccess(data);
                if (data == null) {
                    if (callback != null)
                        callback.onError();
                    return;
                }
                List<addgoDDQEntity.RoundsListBean> list = data.getRoundsList();
                if (list == null || list.size() == 0) {
                    if (callback != null)
                        callback.onError();
                    return;
                }
                if (callback != null)
                    callback.onDataLoaded(data);
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null)
                    callback.onError();
            }
        });
    }

    /**
     * True only when all four flags are true; for example, ready, visible and enabled with
     * autoRefresh false gives false.
     */
    public final boolean isReady() {
        boolean isReady = true;
        if (!ready)
            isReady = false;
        if (!visible)
            isReady = false;
        if (!ddqEnabled)
            isReady = false;
        if (!autoRefresh)
            isReady = false;
        return isReady;
    }

    /**
     * 初始化第一批
     */
    public void init(Context context) {
        // A null argument keeps the previous context reference instead of clearing it.
        if (context != null)
            this.context = new WeakReference<>(context);

        requestDdq("", new OnDDQDataListener() {
            @Override
            public void onDataLoaded(addgoDDQEntity entity) {
                handleEntity(entity);
            }

            @Override
            public void onError() {
                if (listener != null)
                    listener.onError();
            }
        });
    }

    /**
     * 按场次时间加载商品
     */
    public void loadGoods(String time) {
        // Any failure reports null goods, so the listener can clear its list; this path never
        // calls onListLoaded or onDateReady.
        requestDdq(time, new OnDDQDataListener() {
            @Override
            public void onDataLoaded(addgoDDQEntity entity) {
                if (listener != null)
                    listener.onGoodsLoaded(entity.getGoodsList());
            }

            @Override
            public void onError() {
                if (listener != null)
                    listener.onGoodsLoaded(null);
            }
        });
    }

    public final void handleEntity(addgoDDQEntity entity) {
        this.ddqEntity = entity;
        String targetTime = entity.getDdqTime();
        List<addgoDDQEntity.RoundsListBean> list = entity.getRoundsList();
        int size = list.size();

        // Stays 0 when no round matches targetTime, so the window then starts at the first round.
        int startPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            addgoDDQEntity.RoundsListBean roundsListBean = list.get(i);
            if (TextUtils.equals(roundsListBean.getDdqTime(), targetTime)) {
                startPosition = i;
                break;
            }
        }
        List<addgoDDQEntity.RoundsListBean> listNew = new ArrayList<>();

        // With 5 rounds and start 1 the window is rounds 1 to 3; with start 3 only two remain, so
        // it takes the last three, rounds 2 to 4; with 2 rounds it takes both.
        if (size - startPosition >= 3) {
            // Copies the subList view so listNew does not depend on the entity's list.
            listNew.addAll(new ArrayList<>(list.subList(startPosition, startPosition + 3)));
        } else {
            if (size >= 3) {
                listNew.addAll(new ArrayList<>(list.subList(size - 3, size)));
            } else {
                listNew.addAll(new ArrayList<>(list.subList(0, size)));
            }
        }


        // Position of the target round inside the window; with 5 rounds and start 3 the window is
        // 2 to 4, so currentIndex is 1.
        int currentIndex = 0;
        for (int i = 0; i < listNew.size(); i++) {
            addgoDDQEntity.RoundsListBean roundsListBean = listNew.get(i);
            if (TextUtils.equals(roundsListBean.getDdqTime(), targetTime)) {
                currentIndex = i;
                break;
            }
        }

        int index = startPosition + 1;
        // The matched round is the last one, so the next refresh time becomes midnight of the
        // following day; MONTH is zero-based, hence the +1, and month and day are not zero-padded.
        if (index >= list.size()) {
            //预加载到最后一个
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 1);
            String time = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" +
                    calendar.get(Calendar.DATE) + " 00:00:00";
            if (listener != null) {
                listener.onDateReady(time);
                listener.onListLoaded(new DDQListEntity(currentIndex, targetTime, listNew));
                listener.onGoodsLoaded(entity.getGoodsList());
            }
            return;
        }

        String nextTime = list.get(startPosition + 1).getDdqTime();
        long time = addgoDateUtils.getTimeDiff(nextTime, "yyyy-MM-dd HH:mm:ss");
        // A negative difference loads the next round and runs handleEntity again, which can chain
        // over several rounds; the listener hears nothing until the chain reaches a round with a
        // non-negative difference, the last round, or an error.
        if (time < 0) {
            //需要请求数据
            requestDdq(nextTime, new OnDDQDataListener() {
                @Override
                public void onDataLoaded(addgoDDQEntity entity) {
                    handleEntity(entity);
                }

                @Override
                public void onError() {
                    if (listener != null)
                        listener.onError();
                }
            });
        } else {
            // The next round's own time is reported as the refresh time, followed by the window
            // and the goods.
            if (listener != null) {
                listener.onDateReady(nextTime);
                listener.onListLoaded(new DDQListEntity(currentIndex, targetTime, listNew));
                listener.onGoodsLoaded(entity.getGoodsList());
            }
        }
    }

    /**
     * Returns null until an entity has been handled.
     */
    public ArrayList<addgoDDQEntity.RoundsListBean> getRounds() {
        ArrayList<addgoDDQEntity.RoundsListBean> rounds = null;
        if (ddqEntity != null) {
            rounds = ddqEntity.getRoundsList();
        }
        return rounds;
    }

    public boolean isDdqEnabled() {
        return ddqEnabled;
    }

    public boolean isReadyFlag() {
        return ready;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    /**
     * Repeats handleEntity's lookup on the stored entity: false if not ready, if there is no
     * entity, or if the current round is last, and otherwise true only when the next round's time
     * difference is negative.
     */
    public boolean hasNextRound() {
        if (!isReady())
            return false;

        if (ddqEntity == null)
            return false;

        String time = ddqEntity.getDdqTime();
        ArrayList<addgoDDQEntity.RoundsListBean> roundsList = ddqEntity.getRoundsList();
        int size = roundsList == null ? 0 : roundsList.size();
        if (size == 0)
            return false;
        int currentIndex = 0;
        for (int i = 0; i < roundsList.size(); i++) {
            addgoDDQEntity.RoundsListBean roundsListBean = roundsList.get(i);
            if (TextUtils.equals(roundsListBean.getDdqTime(), time)) {
                currentIndex = i;
                break;
            }
        }

        int nextIndex = currentIndex + 1;
        if (nextIndex >= size)
            return false;

        addgoDDQEntity.RoundsListBean nextRound = roundsList.get(nextIndex);
        return addgoDateUtils.getTimeDiff(nextRound.getDdqTime(), "yyyy-MM-dd HH:mm:ss") < 0;
    }

    public void setDdqEnabled(boolean enabled) {
        ddqEnabled = enabled;
    }

    public void setReadyFlag(boolean ready) {
        this.ready = ready;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void setOnFirstDataListener(OnDataListener listener) {
        this.listener = listener;
    }

    public interface OnDataListener {
        void onDateReady(String time);

        void onGoodsLoaded(List<addgoDDQEntity.GoodsListBean> goodsList);

        void onListLoaded(DDQListEntity entity);

        void onError();
    }

    public interface OnDDQDataListener {
        void onDataLoaded(addgoDDQEntity entity);

        void onError();
    }
}
