package com.drasavio.ui.customShop.activity;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.DHCC_BaseActivity;
import com.belrovio.entity.DHCC_BaseEntity;
import com.belrovio.image.DHCC_ImageLoader;
import com.belrovio.manager.DHCC_DialogManager;
import com.belrovio.util.DHCC_ColorUtils;
import com.belrovio.util.DHCC_StringUtils;
import com.belrovio.util.net.DHCC_NetManager;
import com.belrovio.util.net.DHCC_NewSimpleHttpCallback;
import com.belrovio.widget.DHCC_FakeBoldTextView;
import com.belrovio.widget.DHCC_RoundGradientTextView2;
import com.belrovio.widget.DHCC_TimeCountDownButton3;
import com.belrovio.widget.DHCC_TitleBar;
import com.drasavio.R;
import com.drasavio.entity.customShop.DHCC_CSGroupAvatarEntity;
import com.drasavio.entity.customShop.DHCC_CSGroupDetailEntity;
import com.drasavio.manager.DHCC_NetApi;
import com.drasavio.ui.customShop.adapter.DHCC_CSGroupAvatarListAdapter;

import java.util.ArrayList;
import java.util.List;

public class DHCC_CSGroupDetailActivity extends DHCC_BaseActivity {
    private DHCC_TitleBar titleBar;
    private ImageView goodsImage;
    private DHCC_FakeBoldTextView titleText;
    private TextView tagView;
    private TextView finalPriceView;
    private TextView currencySymbolView;
    private TextView originPriceView;
    private TextView groupStateView;
    private DHCC_FakeBoldTextView groupLeftView;
    private DHCC_TimeCountDownButton3 countDownButton;
    private RecyclerView groupRecyclerView;
    private DHCC_RoundGradientTextView2 shareWechatButton;
    private DHCC_RoundGradientTextView2 getPicButton;
    private String orderId;
    public final static String ORDER_ID_KEY = "ORDER_ID";

    @Override
    public int getLayoutId() {
        return R.layout.dhcc_activity_c_s_group_detail;
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra(ORDER_ID_KEY);
        setStatusBar(3);
        currencySymbolView = findViewById(R.id.tv_tag);
        titleBar = findViewById(R.id.mytitlebar);
        goodsImage = findViewById(R.id.iv_goods_img);
        titleText = findViewById(R.id.tv_title);
        tagView = findViewById(R.id.tv_tag);
        finalPriceView = findViewById(R.id.tv_final_price);
        originPriceView = findViewById(R.id.tv_origin_price);
        groupStateView = findViewById(R.id.tv_group_state);
        groupLeftView = findViewById(R.id.tv_group_left);
        countDownButton = findViewById(R.id.tv_group_limit_time);
        groupRecyclerView = findViewById(R.id.rv_group);
        shareWechatButton = findViewById(R.id.tv_share_wechat);
        getPicButton = findViewById(R.id.tv_get_pic);

        originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        titleBar.setTitle("拼团详情");
        titleBar.setFinishActivity(this);
        titleBar.setTitleBlackTextStyle(false, DHCC_ColorUtils.parseColor("#ffffff"));
        shareWechatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        getPicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DHCC_DialogManager.getManager(mContext).showGetPicDialog();
            }
        });
        getPicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog();
                cancelGroupOrder();
            }
        });
    }

    @Override
    public void initData() {
        loadGroupDetail();
    }

    private void loadGroupDetail() {
        DHCC_NetManager.getInstance().getApi(DHCC_NetApi.class)
                .customShopGroupDetail(DHCC_StringUtils.nullToEmpty(orderId))
                .enqueue(new DHCC_NewSimpleHttpCallback<DHCC_CSGroupDetailEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(DHCC_CSGroupDetailEntity entity) {
                        super.onSuccess(entity);
                        List<DHCC_CSGroupDetailEntity.GoodsListBean> goodsList = entity.getGoods_list();
                        if (goodsList != null && goodsList.size() > 0) {
                            DHCC_CSGroupDetailEntity.GoodsListBean goodsInfo = goodsList.get(0);
                            DHCC_ImageLoader.loadRoundImage(DHCC_CSGroupDetailActivity.this.mContext, goodsImage, DHCC_StringUtils.nullToEmpty(goodsInfo.getGoods_picture()),
                                    8, R.drawable.ic_pic_default);
                            titleText.setText(DHCC_StringUtils.nullToEmpty(goodsInfo.getGoods_name()));
                            currencySymbolView.setText("\uffe5");
                            finalPriceView.setText(DHCC_StringUtils.nullToEmpty(goodsInfo.getPrice()));
                            originPriceView.setText(DHCC_StringUtils.nullToEmpty(goodsInfo.getOriginal_price()));
                        }
                        groupRecyclerView.setLayoutManager(new GridLayoutManager(DHCC_CSGroupDetailActivity.this.mContext, 5));
                        List<DHCC_CSGroupAvatarEntity> list = new ArrayList<>();
                        List<DHCC_CSGroupAvatarEntity> userList = entity.getUser_list();
                        if (userList != null) {
                            list.addAll(userList);
                            // fill the remaining slots with empty avatars
                            int addCount = entity.getNeed_join_num() - entity.getHas_join_num();
                            for (int i = 0; i < addCount; i++) {
                                list.add(new DHCC_CSGroupAvatarEntity());
                            }
                        }
                        groupRecyclerView.setAdapter(new DHCC_CSGroupAvatarListAdapter(list));
                        int groupStatus = entity.getGroup_status();
                        switch (groupStatus) {
                            case 1:
                                groupStateView.setText(entity.getNeed_join_num() + "人团 拼团中");
                                groupLeftView.setText("还差" + (entity.getNeed_join_num() - entity.getHas_join_num()) + "人成团，距结束还剩 ");
                                groupLeftView.setVisibility(View.VISIBLE);
                                countDownButton.setVisibility(View.VISIBLE);
                                long timeOut = entity.getTime_out();
                                countDownButton.start(timeOut, new DHCC_TimeCountDownButton3.OnTimeFinishListener() {
                                    @Override
                                    public void onTimeFinish() {
                                        groupLeftView.setVisibility(View.GONE);
                                        countDownButton.setVisibility(View.GONE);
                                        groupStateView.setText(entity.getNeed_join_num() + "人团 拼团失败");
                                    }
                                });
                                break;
                            case 2:
                                groupStateView.setText(entity.getNeed_join_num() + "人团 拼团成功");
                                break;
                            case -1:
                                groupStateView.setText(entity.getNeed_join_num() + "人团 拼团失败");
                                break;
                            default:
                                groupStateView.setText(entity.getNeed_join_num() + "人团");
                                break;
                        }
                    }
                });
    }

    private void cancelGroupOrder() {
        DHCC_NetManager.getInstance().getApi(DHCC_NetApi.class)
                .cancelCustomShopGroup(DHCC_StringUtils.nullToEmpty(orderId))
                .enqueue(new DHCC_NewSimpleHttpCallback<DHCC_BaseEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        DHCC_CSGroupDetailActivity.this.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(DHCC_BaseEntity entity) {
                        super.onSuccess(entity);
                        DHCC_CSGroupDetailActivity.this.dismissProgressDialog();
                    }
                });
    }
}
