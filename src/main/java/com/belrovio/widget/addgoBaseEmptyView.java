package com.belrovio.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrovio.R;
import com.belrovio.entity.addgoCommonCfgEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.widget.common.addgoEmptyViewController;
import com.belrovio.widget.common.addgoPermissionController;
import com.wang.avi.CommonLoadingView;

public class addgoBaseEmptyView extends FrameLayout implements addgoEmptyViewController, addgoPermissionController {
    public static final String FLAG_LOADING = "加载中...";
    public static final String FLAG_NO_NET = "您当前网络不可用，请检查设置。";
    public static final String FLAG_TIMEOUT = "您的网络抛锚了~~";
    public static final String FLAG_ERROR = "服务器错误";
    public static final String FLAG_EMPTY = "无数据";
    public CommonLoadingView iv_empty_loading;
    public ImageView ivEmptyContent;
    public TextView tvEmptyContent;
    public TextView tvEmptyContent2;
    public addgoRoundGradientTextView option1;
    public TextView option2;
    public TextView option3;
    public addgoRoundGradientLinearLayout2 ll_loading;

    public addgoBaseEmptyView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public addgoBaseEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public addgoBaseEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 将透明度与颜色合成为带透明度的颜色值
     */
    public final int parseAlphaColor(String opacity, String maskColor) {
        try {
            float alpha = Float.parseFloat(opacity);
            //判断是小数还是百分比
            if (alpha > 1) {
                alpha = alpha / 100;
            }
            int colorInt = addgoColorUtils.parseColor(maskColor);
            return addgoColorUtils.withAlphaFloat(colorInt, alpha);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addgoColorUtils.parseColor("#00000000");
    }

    public View ll_permission_layout;
    public View viewTop;

    public final void initViews(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dhcc_base_empty_layoutview, null);
        viewTop = contentView.findViewById(R.id.viewTop);
        ll_permission_layout = contentView.findViewById(R.id.ll_permission_layout);
        tvEmptyContent = contentView.findViewById(R.id.tv_empty_content);
        ivEmptyContent = contentView.findViewById(R.id.iv_empty_content);
        tvEmptyContent2 = contentView.findViewById(R.id.tv_empty_content2);
        iv_empty_loading = contentView.findViewById(R.id.iv_empty_loading);
        ll_loading = contentView.findViewById(R.id.ll_loading);


        option1 = contentView.findViewById(R.id.option1);
        option2 = contentView.findViewById(R.id.option2);
        option3 = contentView.findViewById(R.id.option3);
        tvEmptyContent.setText(FLAG_LOADING);

        addgoCommonCfgEntity commonCfg = addgoAppConfigManager.getInstance().getCommonCfg();
        // 加载遮罩颜色
        int alphaColor1 = parseAlphaColor(commonCfg.getGlobal_loading_mask_filter(), commonCfg.getGlobal_loading_mask_color());
        ll_loading.setGradientColor(alphaColor1);

        addView(contentView);
        addMoreView();
        onLoading();
    }

    /**
     * 子类需要添加布局则重写该方法
     */
    public void addMoreView() {

    }

    public TextView getOptionButton() {
        return option1;
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.GONE) {
            if (iv_empty_loading != null) {
                iv_empty_loading.stop();
                iv_empty_loading.setVisibility(GONE);
            }
        }
    }

    /**
     * 设置背景色
     */
    public void setBg(String color) {
        ll_permission_layout.setBackgroundColor(addgoColorUtils.parseColorOrDefault(color, 0x00FFFFFF));

    }

    /**
     * 设置默认提示样式-- 异常代码
     *
     * @param code
     * @param message
     */
    public void setErrorCode(int code, String message) {
        ((LinearLayout.LayoutParams) viewTop.getLayoutParams()).weight = 1;
        ivEmptyContent.setPadding(0, 0, 0, 0);
        switch (code) {
            case -1:
                onNoNet();
                break;
            case -2:
            case 404:
            case 500:
            case 503:
                onError(message);
                break;
            case -1002:
                noPermission(message);
                break;
            case -3:
                onTimeout();
                break;
            default:
                onError(message);
                break;
        }
    }

    @Override
    public void noPermission(String message) {

    }

    @Override
    public void onError(String errorDesc) {
        if (TextUtils.isEmpty(errorDesc)) {
            errorDesc = FLAG_ERROR;
        }
        tvEmptyContent.setText(errorDesc);
        option1.setVisibility(View.VISIBLE);
        option1.setText("点击刷新");
        ivEmptyContent.setImageResource(R.mipmap.dhcc_ic_shipempty_isempty);
        ivEmptyContent.setVisibility(VISIBLE);
        ll_loading.setVisibility(GONE);
        iv_empty_loading.setVisibility(GONE);
        iv_empty_loading.stop();
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    onLoading();
                    reloadListener.reload();
                } else {
                    addgoToastUtils.show(getContext(), "未设置刷新监听！！！");
                }
            }
        });
    }

    @Override
    public void onLoading() {
        option1.setVisibility(GONE);
        ivEmptyContent.setVisibility(GONE);
        ll_loading.setVisibility(VISIBLE);
        iv_empty_loading.setVisibility(VISIBLE);
        iv_empty_loading.start();
        tvEmptyContent.setText(FLAG_LOADING);
    }

    @Override
    public void onNoData() {
        onNoData(null);
    }

    @Override
    public void onNoNet() {
        tvEmptyContent.setText(FLAG_NO_NET);
        option1.setVisibility(View.VISIBLE);
        option1.setText("点击刷新");
        ivEmptyContent.setImageResource(R.mipmap.dhcc_empty_none_net);
        ivEmptyContent.setVisibility(VISIBLE);
        ll_loading.setVisibility(GONE);
        iv_empty_loading.setVisibility(GONE);
        iv_empty_loading.stop();
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    onLoading();
                    reloadListener.reload();
                }
            }
        });
    }

    @Override
    public void onTimeout() {
        tvEmptyContent.setText(FLAG_TIMEOUT);
        option1.setVisibility(View.VISIBLE);
        option1.setText("重试");
        ivEmptyContent.setImageResource(R.mipmap.dhcc_ic_shipempty_isempty);
        ivEmptyContent.setVisibility(VISIBLE);
        ll_loading.setVisibility(GONE);
        iv_empty_loading.setVisibility(GONE);
        iv_empty_loading.stop();
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    onLoading();
                    reloadListener.reload();
                } else {
                    addgoToastUtils.show(getContext(), "未设置刷新监听！！！");
                }
            }
        });
    }

    /**
     * 显示提示
     *
     * @param content      文字内容
     * @param option1Name  按键文字
     * @param onClickLisnt 按键事件
     */
    public void setTipClick(String content, String option1Name, OnClickListener onClickLisnt) {
        ivEmptyContent.setVisibility(View.GONE);
        ll_loading.setVisibility(GONE);
        iv_empty_loading.setVisibility(GONE);
        iv_empty_loading.stop();
        tvEmptyContent.setText(content);
        if (!TextUtils.isEmpty(option1Name)) {
            option1.setText(option1Name);
            option1.setVisibility(View.VISIBLE);
            option1.setOnClickListener(onClickLisnt);
        } else {
            option1.setVisibility(View.GONE);
        }
    }

    /**
     * 设置默认提示样式
     *
     * @param imgResourceId
     * @param content       文字内容
     * @param type2         对话框按钮显示什么"
     * @param onClickLisnt  按键事件
     */
    public void setDefaultStyle(int imgResourceId, String content, String type2, OnClickListener onClickLisnt) {

        ((LinearLayout.LayoutParams) viewTop.getLayoutParams()).weight = 1;
        tvEmptyContent2.setVisibility(GONE);
        ll_loading.setVisibility(GONE);
        iv_empty_loading.setVisibility(GONE);
        iv_empty_loading.stop();
        if (imgResourceId == -1) {
            ivEmptyContent.setImageResource(R.mipmap.dhcc_ic_shipempty_isempty);
            ivEmptyContent.setVisibility(VISIBLE);
        } else if (imgResourceId == 0) {
            ivEmptyContent.setVisibility(GONE);
        } else {
            ivEmptyContent.setVisibility(VISIBLE);
            ivEmptyContent.setImageResource(imgResourceId);
        }
        tvEmptyContent.setText(content);
        if (!TextUtils.isEmpty(type2)) {
            option1.setText(type2);
            option1.setVisibility(VISIBLE);
            option1.setOnClickListener(onClickLisnt);
        } else {
            option1.setVisibility(GONE);
        }
    }

    public void setDefaultStyle(int imgResourceId, String content) {
        setDefaultStyle(imgResourceId, content, "", null);
    }

    public void setDefaultStyle2(int imgResourceId, String content2, String content, String type2, OnClickListener onClickLisnt) {
        ((LinearLayout.LayoutParams) viewTop.getLayoutParams()).weight = 0.5f;
        ll_loading.setVisibility(GONE);
        iv_empty_loading.setVisibility(GONE);
        iv_empty_loading.stop();
        if (imgResourceId == -1) {
            ivEmptyContent.setImageResource(R.mipmap.dhcc_ic_shipempty_isempty);
            ivEmptyContent.setVisibility(VISIBLE);
        } else if (imgResourceId == 0) {
            ivEmptyContent.setVisibility(GONE);
        } else {
            ivEmptyContent.setVisibility(VISIBLE);
            ivEmptyContent.setImageResource(imgResourceId);
        }
        tvEmptyContent.setText(content);
        if(TextUtils.isEmpty(content2)){
            tvEmptyContent2.setVisibility(GONE);
        }else{
            tvEmptyContent2.setVisibility(VISIBLE);
            tvEmptyContent2.setText(content2);
        }

        if (!TextUtils.isEmpty(type2)) {
            option1.setText(type2);
            option1.setVisibility(VISIBLE);
            option1.setOnClickListener(onClickLisnt);
        } else {
            option1.setVisibility(GONE);
        }
    }

    public void onNoData(String msg) {
        option1.setVisibility(TextUtils.isEmpty(msg) ? View.VISIBLE : View.GONE);
        option1.setText("点击刷新");
        tvEmptyContent.setText(TextUtils.isEmpty(msg) ? FLAG_EMPTY : msg);
        ivEmptyContent.setImageResource(R.mipmap.dhcc_ic_shipempty_isempty);
        ivEmptyContent.setVisibility(VISIBLE);
        ll_loading.setVisibility(GONE);
        iv_empty_loading.setVisibility(GONE);
        iv_empty_loading.stop();
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    onLoading();
                    reloadListener.reload();
                } else {
                    addgoToastUtils.show(getContext(), "未设置刷新监听！！！");
                }
            }
        });
    }

    public interface OnReloadListener {
        void reload();
    }

    public OnReloadListener reloadListener;

    public void setOnReloadListener(OnReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }
}
