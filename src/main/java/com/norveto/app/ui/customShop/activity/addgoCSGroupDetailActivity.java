package com.norveto.app.ui.customShop.activity;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.addgoBaseActivity;
import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.manager.addgoDialogManager;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoFakeBoldTextView;
import com.belrovio.widget.addgoRoundGradientTextView2;
import com.belrovio.widget.addgoTimeCountDownButton3;
import com.belrovio.widget.addgoTitleBar;
import com.norveto.app.R;
import com.norveto.app.entity.customShop.addgoCSGroupAvatarEntity;
import com.norveto.app.entity.customShop.addgoCSGroupDetailEntity;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.ui.customShop.adapter.addgoCSGroupAvatarListAdapter;

import java.util.ArrayList;
import java.util.List;

public class addgoCSGroupDetailActivity extends addgoBaseActivity {
    private addgoTitleBar titleBar;
    private ImageView goodsImage;
    private addgoFakeBoldTextView titleText;
    private TextView tagView;
    private TextView finalPriceView;
    private TextView currencySymbolView;
    private TextView originPriceView;
    private TextView groupStateView;
    private addgoFakeBoldTextView groupLeftView;
    private addgoTimeCountDownButton3 countDownButton;
    private RecyclerView groupRecyclerView;
    private addgoRoundGradientTextView2 shareWechatButton;
    private addgoRoundGradientTextView2 getPicButton;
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
        titleBar.setTitleBlackTextStyle(false, addgoColorUtils.parseColor("#ffffff"));
        shareWechatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        getPicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addgoDialogManager.getInstance(mContext).showGetPicDialog();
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
        addgoNetManager.getInstance().getApi()
                .getGroupOrderDetail(addgoStringUtils.nullToEmpty(orderId))
                .enqueue(new addgoNewSimpleHttpCallback<addgoCSGroupDetailEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(addgoCSGroupDetailEntity entity) {
                        super.onSuccess(entity);
                        List<addgoCSGroupDetailEntity.GoodsListBean> goodsList = entity.getGoods_list();
                        if (goodsList != null && goodsList.size() > 0) {
                            addgoCSGroupDetailEntity.GoodsListBean goodsInfo = goodsList.get(0);
                            addgoImageLoader.loadRoundImage(addgoCSGroupDetailActivity.this.mContext, goodsImage, addgoStringUtils.nullToEmpty(goodsInfo.getGoods_picture()),
                                    8, R.drawable.ic_pic_default);
                            titleText.setText(addgoStringUtils.nullToEmpty(goodsInfo.getGoods_name()));
                            currencySymbolView.setText("\uffe5");
                            finalPriceView.setText(addgoStringUtils.nullToEmpty(goodsInfo.getPrice()));
                            originPriceView.setText(addgoStringUtils.nullToEmpty(goodsInfo.getOriginal_price()));
                        }
                        groupRecyclerView.setLayoutManager(new GridLayoutManager(addgoCSGroupDetailActivity.this.mContext, 5));
                        List<addgoCSGroupAvatarEntity> list = new ArrayList<>();
                        List<addgoCSGroupAvatarEntity> userList = entity.getUser_list();
                        if (userList != null) {
                            list.addAll(userList);
                            // fill the remaining slots with empty avatars
                            int addCount = entity.getNeed_join_num() - entity.getHas_join_num();
                            for (int i = 0; i < addCount; i++) {
                                list.add(new addgoCSGroupAvatarEntity());
                            }
                        }
                        groupRecyclerView.setAdapter(new addgoCSGroupAvatarListAdapter(list));
                        int groupStatus = entity.getGroup_status();
                        switch (groupStatus) {
                            case 1:
                                groupStateView.setText(entity.getNeed_join_num() + "人团 拼团中");
                                groupLeftView.setText("还差" + (entity.getNeed_join_num() - entity.getHas_join_num()) + "人成团，距结束还剩 ");
                                groupLeftView.setVisibility(View.VISIBLE);
                                countDownButton.setVisibility(View.VISIBLE);
                                long timeOut = entity.getTime_out();
                                countDownButton.start(timeOut, new addgoTimeCountDownButton3.OnTimeFinishListener() {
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
        addgoNetManager.getInstance().getApi()
                .cancelShopOrder(addgoStringUtils.nullToEmpty(orderId))
                .enqueue(new addgoNewSimpleHttpCallback<addgoBaseEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        addgoCSGroupDetailActivity.this.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(addgoBaseEntity entity) {
                        super.onSuccess(entity);
                        addgoCSGroupDetailActivity.this.dismissProgressDialog();
                    }
                });
    }
}
