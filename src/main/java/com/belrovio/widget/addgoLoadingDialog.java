package com.belrovio.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belrovio.R;
import com.belrovio.entity.addgoCommonCfgEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoStringUtils;
import com.wang.avi.CommonLoadingView;

/**
 * 公共加载动画弹窗
 */

public class addgoLoadingDialog extends Dialog {
    public Context context;
    public String title;
    public String subTitle;

    public addgoRoundGradientLinearLayout2 loadingLayout;
    public TextView titleView;
    public TextView subTitleView;
    public CommonLoadingView loadingView;
    public addgoLoadingDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    public addgoLoadingDialog(@NonNull Context context, int themeResId,String title,String subTitle) {
        super(context, themeResId);
        this.context=context;
        this.title=title;
        this.subTitle=subTitle;
    }


    public void updateTexts(){
        if (TextUtils.isEmpty(this.title)){
            titleView.setVisibility(View.GONE);
        }else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(addgoStringUtils.nullToEmpty(this.title));
        }

        if (TextUtils.isEmpty(this.subTitle)){
            subTitleView.setVisibility(View.GONE);
        }else {
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(addgoStringUtils.nullToEmpty(this.subTitle));
        }
    }

    public void hideLoading(){
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingView!=null){
                    loadingView.hide();
                }
               dismiss();
            }
        });
    }

    public final void setDialogAttr(Dialog dialog, float width, float height, int gravity) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (width != -1)
            lp.width = (int) (dm.widthPixels * width);
        if (height != -1)
            lp.height = (int) (dm.widthPixels * height);
        window.setGravity(gravity);
        window.setAttributes(lp);
    }


    public void showLoading(){
        if (((Activity)context).isFinishing()){
            return;
        }
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show();
                if (loadingView!=null){
                    loadingView.show();
                }
            }
        });
    }

    public void setTexts(String title, String subTitle) {
        this.title=title;
        this.subTitle=subTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dhcc_dialog_common_loading);
        loadingLayout = (addgoRoundGradientLinearLayout2) findViewById(R.id.ll_loading);
        loadingView=findViewById(R.id.iv_loading);
        titleView=findViewById(R.id.tv_loading_title);
        subTitleView=findViewById(R.id.tv_loading_sub_title);

        addgoCommonCfgEntity entity = addgoAppConfigManager.getInstance().getCommonCfg();
        loadingLayout.setGradientColor( this.parseAlphaColor(entity.getGlobal_loading_mask_filter(),entity.getGlobal_loading_mask_color()));
        updateTexts();
        setDialogAttr(this, -1, -1, Gravity.CENTER);
        setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
        getWindow().setDimAmount(0.0f);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingView!=null){
                            loadingView.hide();
                        }
                    }
                });
            }
        });
    }




    public final int parseAlphaColor(String globalLoadingMaskFilter, String globalLoadingMaskColor) {
        try {
            float alpha=Float.parseFloat(globalLoadingMaskFilter);
            if (alpha>1){
                alpha /=100;
            }
            return addgoColorUtils.withAlphaFloat(addgoColorUtils.parseColor(globalLoadingMaskColor),alpha);
        }catch (Exception e){
            e.printStackTrace();
            return addgoColorUtils.parseColor("#00000000");
        }

    }
}
