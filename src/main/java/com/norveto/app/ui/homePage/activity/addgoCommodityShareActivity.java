package com.norveto.app.ui.homePage.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.addgoBaseActivity;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoCommodityShareEntity;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.manager.addgoBaseShareManager;
import com.belrovio.util.addgoClipBoardUtil;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.widget.addgoTitleBar;
import com.didi.drouter.annotation.Router;
import com.norveto.app.R;

import java.util.Collections;
import java.util.List;

/**
 * 商品分享：extra commodity_share_info 的分享文案与图片，分享到系统分享面板或复制文案
 */
@Router(path = "/android/CommoditySharePage")
public class addgoCommodityShareActivity extends addgoBaseActivity {
    public String shareText;
    public TextView shareTextView;
    public LinearLayout imagesLayout;

    @Override
    public int getLayoutId() {
        return R.layout.addgoactivity_commodity_share;
    }

    @Override
    public void initView() {
        setStatusBar(4);
        addgoTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("分享商品");
        titleBar.setFinishActivity(this);
        shareTextView = findViewById(R.id.share_text);
        imagesLayout = findViewById(R.id.share_images);
        findViewById(R.id.share_button).setOnClickListener(v -> addgoBaseShareManager.shareText(mContext, shareText));
        findViewById(R.id.copy_button).setOnClickListener(v -> addgoClipBoardUtil.copyWithToast(mContext, shareText));
    }

    @Override
    public void initData() {
        addgoCommodityShareEntity entity = (addgoCommodityShareEntity) getIntent().getSerializableExtra("commodity_share_info");
        addgoCommodityInfoBean info = entity.getCommodityInfo();
        // 淘宝/天猫、快手、抖音分享口令，其他平台分享短链接（同详情页复制）
        int type = entity.getType();
        String link = type == 1 || type == 2 || type == 22 || type == 25 ? entity.getTbPwd() : entity.getShorUrl();
        shareText = addgoStringUtils.nullToEmpty(entity.getTitle()) + "\n原价：￥" + addgoStringUtils.nullToEmpty(info.getOriginalPrice())
                + "\n券后价：￥" + addgoStringUtils.nullToEmpty(info.getRealPrice()) + "\n优惠券：" + addgoStringUtils.nullToEmpty(info.getCoupon()) + "元\n" + addgoStringUtils.nullToEmpty(link);
        shareTextView.setText(shareText);
        List<String> images = entity.getUrl() == null ? Collections.singletonList(entity.getImg()) : entity.getUrl();
        for (String url : images) {
            ImageView imageView = new ImageView(mContext);
            imagesLayout.addView(imageView, new LinearLayout.LayoutParams(300, 300));
            addgoImageLoader.loadImage(mContext, imageView, url, 0);
        }
    }
}
