package com.belrovio.debugView;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.R;

import java.util.ArrayList;
import java.util.List;

public class addgoApiDataService extends Service {


    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public View rootView;
    public TextView tvSize;
    public MyReceiver receiver;
    public addgoApiInfoAdapter adapter;
    public int position = 0;

    public final void showOverlay() {
        receiver = new MyReceiver();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(addgoApiDataUtils.ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }

        //通过WindowManager显示悬浮窗
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        layoutParams = params;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;//悬浮窗靠左垂直居中
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.RGBA_8888;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rootView = LayoutInflater.from(addgoApiDataService.this).inflate(R.layout.dhcc_view_api_info, null);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(rootView, layoutParams);

        View layout_root = rootView.findViewById(R.id.layout_root);
        View mini_bt = rootView.findViewById(R.id.mini_bt);
        RecyclerView apiInfoView = rootView.findViewById(R.id.api_info_recyclerView);
        View tv_more = rootView.findViewById(R.id.tv_more);
        tvSize = rootView.findViewById(R.id.tv_api_num);
        TextView tv_toggle = rootView.findViewById(R.id.tv_toggle);

        ViewGroup.LayoutParams layoutParams1 = apiInfoView.getLayoutParams();
        layoutParams1.width = WindowManager.LayoutParams.MATCH_PARENT;
        rootView.setOnTouchListener(new ItemViewTouchListener());
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_root.setVisibility(View.GONE);
                mini_bt.setVisibility(View.VISIBLE);
            }
        });
        mini_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_root.setVisibility(View.VISIBLE);
                mini_bt.setVisibility(View.GONE);
            }
        });

        List<addgoApiInfoBean> list = new ArrayList<addgoApiInfoBean>();
        adapter = new addgoApiInfoAdapter(getBaseContext(), list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        apiInfoView.setLayoutManager(linearLayoutManager);
        apiInfoView.setAdapter(adapter);
        apiInfoView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        position = firstVisibleItem;
                        updatePageText(position);
                    }

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        rootView.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = position + 1;
                if (i < adapter.getItemCount()) {
                    apiInfoView.scrollToPosition(i);
                    position = i;
                    updatePageText(position);
                }
            }
        });
        rootView.findViewById(R.id.tv_last).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = position - 1;
                if (i >= 0) {
                    apiInfoView.scrollToPosition(i);
                    position = i;
                    updatePageText(position);
                }
            }
        });
        rootView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addgoApiDataUtils.stopApiService(getBaseContext());
            }
        });
        rootView.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.setDataList(new ArrayList<>());
                position = 0;
                updatePageText(-1);
            }
        });
        tv_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_toggle.getText().equals("展开")) {
                    tv_toggle.setText("折叠");
                    adapter.setExpanded(true);
                } else {
                    tv_toggle.setText("展开");
                    adapter.setExpanded(false);
                }
            }
        });
    }

    public final void updatePageText(int position) {
        tvSize.setText(String.format("%s/%s", position + 1, adapter.getItemCount()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (windowManager != null) {
            windowManager.removeView(rootView);
        }
        unregisterReceiver(receiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showOverlay();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            String apiUrl = extras.getString(addgoApiDataUtils.KEY_URL);
            String apiParams = extras.getString(addgoApiDataUtils.KEY_PARAMS);
            String apiJson = extras.getString(addgoApiDataUtils.KEY_RESULT);
            String apiError = extras.getString(addgoApiDataUtils.KEY_ERROR);

            addgoApiInfoBean dataBean = new addgoApiInfoBean(apiUrl, apiParams, apiJson);
            dataBean.setError(apiError);
            adapter.addItem(dataBean, 0);
            updatePageText(position);
        }
    }

    public class ItemViewTouchListener implements View.OnTouchListener {
        public float downX = 0f;
        public float downY = 0f;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    downX = motionEvent.getRawX();
                    downY = motionEvent.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float curX = motionEvent.getRawX();
                    float curY = motionEvent.getRawY();
                    //获得x轴方向的偏移
                    float tranX = curX - downX;
                    //获得y轴方向的偏移
                    float tranY = curY - downY;

                    downX = curX;
                    downY = curY;
                    layoutParams.x += tranX;
                    layoutParams.y += tranY;
                    windowManager.updateViewLayout(view, layoutParams);
                    break;
            }
            return false;
        }
    }
}
