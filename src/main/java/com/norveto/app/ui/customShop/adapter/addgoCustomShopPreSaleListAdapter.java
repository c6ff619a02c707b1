/*
 * Binds pre-sale product entries to list rows in one of two modes and, for started platform items,
 * runs a live countdown per row. In platform mode, a started item whose end time is still ahead
 * gets a CountDownTimer that rewrites the tips text each second and, on finishing, switches the
 * row to the ended look. Each timer is kept both on its view holder, so a recycled row can stop it
 * before rebinding, and in a SparseArray, so cancelTimers or release can stop all of them when the
 * list goes away.
 */
package com.norveto.app.ui.customShop.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoDateUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.widget.addgoRoundGradientTextView2;
import com.norveto.app.R;
import com.norveto.app.entity.customShop.addgoCSPreSaleEntity;

import java.util.List;

/**
 * 平台预售
 */
public class addgoCustomShopPreSaleListAdapter extends BaseQuickAdapter<addgoCSPreSaleEntity.ListBean, addgoCustomShopPreSaleListAdapter.TimeHodler> {

    /**
     * convert treats 0 as the in-progress layout and any other value as the platform layout, but
     * only 1 starts a countdown.
     */
    public int mode;

    /**
     * Keyed by the row view's hashCode, so rebinding the same row view replaces its entry rather
     * than adding one.
     */
    public SparseArray<CountDownTimer> countDownTimers;

    public void cancelTimers() {
        if (countDownTimers == null) {
            return;
        }

        // Stops every stored timer but leaves the entries in the map.
        for (int i = 0, length = countDownTimers.size(); i < length; i++) {
            int key = countDownTimers.keyAt(i);
            CountDownTimer countDownTimer = countDownTimers.get(key);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * 创建预售列表
     *
     * @param mode 进行预售、平台预售
     */
    public addgoCustomShopPreSaleListAdapter(@Nullable List<addgoCSPreSaleEntity.ListBean> data, int mode) {
        super(R.layout.addgoitem_list_custom_shop_presale, data);
        this.mode = mode;
        // Created here so timers from the first bind have somewhere to be registered.
        countDownTimers = new SparseArray<>();
    }


    /**
     * mode: 1 平台，0 进行
     */
    @Override
    public void convert(@NonNull TimeHodler helper, addgoCSPreSaleEntity.ListBean item) {
        addgoRoundGradientTextView2 tv_to_buy = helper.getView(R.id.tv_to_buy);
        addgoRoundGradientTextView2 tv_tips = helper.getView(R.id.tv_tips);

        //复用的条目先停掉旧的倒计时
        if (helper.countDownTimer != null) {
            // A recycled holder may still own the previous item's timer, which would keep writing
            // into views now showing a different item.
            helper.countDownTimer.cancel();
        }

        //平台已开始
        if (mode == 1 && item.getStart() == 1) {
            //根据时间戳倒计时
            long longTime = addgoDateUtils.secondsUntil(item.getEndtime());
            // secondsUntil gives seconds, so 90 seconds left makes a 90000 ms timer ticking every
            // 1000 ms; zero or negative starts no timer and the platform branch below shows the
            // activity time instead.
            if (longTime > 0) {
                helper.countDownTimer = new CountDownTimer(longTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String timeStr = addgoDateUtils.formatCountdown(millisUntilFinished);
                        tv_tips.setText("已开抢：剩余 " + timeStr + " ");  //将剩余时间显示在TextView上
                    }

                    @Override
                    public void onFinish() {
                        // Puts the row into the same ended state as the platform branch below, so
                        // a row looks the same whether it ended while visible or before binding.
                        tv_tips.setText("活动时间：" + addgoDateUtils.formatActivityTime(item.getStarttime()) + "-" + addgoDateUtils.formatActivityTime(item.getEndtime()));
                        tv_tips.setTextColor(addgoColorUtils.parseColor("#FF31CF55"));
                        tv_tips.setGradientColor("#FFF4FFF6");

                        tv_to_buy.setGradientColor("#FF06C638", "#FF55D76D");
                        tv_to_buy.setText("去购买");

                    }
                }.start();

                // Registered so release can cancel timers still running for rows off screen.
                countDownTimers.put(helper.itemView.hashCode(), helper.countDownTimer);
            }
        }


        int round = 4;
        addgoImageLoader.loadRoundImage(mContext, helper.getView(R.id.iv_goods_img), addgoStringUtils.nullToEmpty(item.getImage()),round, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_title, addgoStringUtils.nullToEmpty(item.getGoods_name()));

        helper.setText(R.id.tv_final_price, addgoStringUtils.nullToEmpty(item.getPrice()));

        TextView tv_origin_price_ = helper.getView(R.id.tv_origin_price);
        // setFlags replaces all existing paint flags with the strike-through flag alone.
        tv_origin_price_.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        tv_origin_price_.setText("￥" + addgoStringUtils.nullToEmpty(item.getOriginal_price()));

        if (mode == 0) {
            //预售 商品
            if (item.getStart() == 1) {
                //已开始
                String goods_stock = item.getGoods_stock();
                // Stock is shown as the raw string with the item's unit appended.
                tv_tips.setText("已开抢：剩余 " + goods_stock + " " + item.getUnit());

                //是否售空
                if (TextUtils.equals(goods_stock, "0")) {
                    //已售完
                    tv_to_buy.setGradientColor("#FFBBBBBB");
                    tv_to_buy.setText("已抢光");
                } else {
                    tv_to_buy.setGradientColor("#FF2AA0FF");
                    tv_to_buy.setText("去购买");
                }
            } else {
                tv_tips.setText("开始时间：" + addgoDateUtils.formatStartTime(item.getStarttime()));

                tv_to_buy.setGradientColor("#FFBBBBBB");
                tv_to_buy.setText("去购买");
            }
        } else {
            //平台 商品
            if (item.getStart() == 1 && addgoDateUtils.secondsUntil(item.getEndtime()) > 0) {
                tv_tips.setTextColor(addgoColorUtils.parseColor("#FFFE3345"));
                tv_tips.setGradientColor("#FFFFEFEF");

                tv_to_buy.setGradientColor("#FFFE3345");
                tv_to_buy.setText("马上抢");
            } else {
                tv_tips.setText("活动时间：" + addgoDateUtils.formatActivityTime(item.getStarttime()) + "-" + addgoDateUtils.formatActivityTime(item.getEndtime()));
                tv_tips.setTextColor(addgoColorUtils.parseColor("#FF31CF55"));
                tv_tips.setGradientColor("#FFF4FFF6");

                tv_to_buy.setGradientColor("#FF06C638", "#FF55D76D");
                tv_to_buy.setText("去购买");
            }
        }


    }

    //释放时间
    public void release() {
        // Should be called when the list is torn down, since running timers hold references to row
        // views.
        cancelTimers();
    }


    /**
     * Adds a timer slot to the holder so a row can find and cancel its own countdown when reused.
     */
    public static class TimeHodler extends BaseViewHolder {

        public CountDownTimer countDownTimer;//倒计时类

        public TimeHodler(View view) {
            super(view);
        }
    }


    public void setOnTimeFinishListener(OnTimeFinishListener timeFinishListener) {
        this.timeFinishListener = timeFinishListener;
    }

    /**
     * Set through setOnTimeFinishListener and stored for callers.
     */
    public OnTimeFinishListener timeFinishListener;

    public interface OnTimeFinishListener {
        void onFinish();
    }

}
