package com.belrovio.widget.barrageview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.image.addgoImageLoader;

import java.util.ArrayList;
import java.util.List;

/** Bullet screen over the goods page: shows the messages one after another, each for a few seconds, in a loop. */
public class addgoBarrageView extends LinearLayout {
    public static final long SHOW_MILLIS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView avatarView;
    private final TextView msgView;
    private final List<addgoBarrageBean> dataList = new ArrayList<>();
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (dataList.isEmpty()) {
                setVisibility(GONE);
                return;
            }
            addgoBarrageBean bean = dataList.get(index++ % dataList.size());
            addgoImageLoader.loadAvatar(getContext(), avatarView, bean.avatar, 0);
            msgView.setText(bean.msg);
            setVisibility(VISIBLE);
            handler.postDelayed(this, SHOW_MILLIS);
        }
    };

    public addgoBarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        avatarView = new ImageView(context);
        addView(avatarView, new LayoutParams(size, size));
        msgView = new TextView(context);
        addView(msgView);
        setVisibility(GONE);
    }

    public void setDataList(List<addgoBarrageBean> list) {
        handler.removeCallbacks(next);
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        index = 0;
        next.run();
    }

    public void destroy() {
        handler.removeCallbacks(next);
        dataList.clear();
        setVisibility(GONE);
    }
}
