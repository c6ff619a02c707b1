package com.norveto.app.ui.homePage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.widget.itemdecoration.addgoGoodsItemDecoration;
import com.norveto.app.R;
import com.norveto.app.entity.addgoDetaiPresellModuleEntity;
import com.norveto.app.entity.addgoDetailHeadImgModuleEntity;
import com.norveto.app.entity.addgoDetailHeadInfoModuleEntity;
import com.norveto.app.entity.addgoDetailImgHeadModuleEntity;
import com.norveto.app.entity.addgoDetailImgModuleEntity;
import com.norveto.app.entity.addgoDetailShareDetailModuleEntity;
import com.norveto.app.entity.addgoDetailShopInfoModuleEntity;
import com.norveto.app.manager.addgoPageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of the commodity details page: its modules by view type (800 head pictures, 801 pre-sale, the head info
 * of the detail style, 903 rank, 904 price chart, 905 shop, 910 share material, 907 picture header, 908 one detail
 * picture, 909 guess-you-like header), then the guess-you-like goods two to a row. A module whose view_state is
 * 111 has no data yet and shows nothing. Views are built in code: a column of texts and pictures per item.
 */
public class addgoGoodsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** What the page does for a click in the list. */
    public interface OnDetailListener {
        void onReload();

        void onCopy(String text);

        void onShopClick();

        void onSaveVideo(String url);

        void onUrlClick(String url);

        void onExchangedClick();
    }

    private static final int HEAD_INFO = 802;
    private static final int NOT_LOADED = 111;
    private final Context context;
    private final List<addgoCommodityInfoBean> items;
    private final int style;
    private final int pageType;
    private int platform;
    private int pageSize;
    private OnDetailListener listener;

    public addgoGoodsDetailAdapter(Context context, List<addgoCommodityInfoBean> items, int style, int platform, int pageType) {
        this.context = context;
        this.items = items;
        this.style = style;
        this.platform = platform;
        this.pageType = pageType;
    }

    /** The view type of the head-info module for a detail style: 802, one more per style (99 -> 901). */
    public static int getHeadInfoViewType(int detailStyle) {
        return HEAD_INFO + detailStyle;
    }

    public void setOnDetailListener(OnDetailListener listener) {
        this.listener = listener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Modules take the whole row, goods take one of two places. */
    public void setGridLayoutManager(GridLayoutManager manager) {
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isModule(items.get(position).getViewType()) ? manager.getSpanCount() : 1;
            }
        });
    }

    /** Adds the goods gap decoration to the list and returns it. */
    public addgoGoodsItemDecoration attachItemDecoration(RecyclerView list) {
        addgoGoodsItemDecoration decoration = new addgoGoodsItemDecoration(Color.TRANSPARENT, 0);
        list.addItemDecoration(decoration);
        return decoration;
    }

    /** True once the detail pictures (908) stand in the list. */
    public boolean isDetailImgAdded() {
        for (addgoCommodityInfoBean item : items) {
            if (item.getViewType() == 908) return true;
        }
        return false;
    }

    /** The JD goods turned out to be a Jingxi goods (1003): the head info shows it. */
    public void markJingxi() {
        platform = 1003;
        notifyDataSetChanged();
    }

    public void setPlatformType(int platformType) {
        platform = platformType;
        notifyDataSetChanged();
    }

    /** No video plays in the list; nothing to pause. */
    public void onPause() {
    }

    private static boolean isModule(int viewType) {
        return viewType >= 800;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout column = new LinearLayout(parent.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(column) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinearLayout column = (LinearLayout) holder.itemView;
        column.removeAllViews();
        column.setOnClickListener(null);
        addgoCommodityInfoBean item = items.get(position);
        if (isModule(item.getViewType()) && item.getView_state() == NOT_LOADED) return;
        if (item instanceof addgoDetailHeadImgModuleEntity) {
            addgoDetailHeadImgModuleEntity head = (addgoDetailHeadImgModuleEntity) item;
            List<String> pictures = head.getM_list() != null && !head.getM_list().isEmpty() ? head.getM_list() : single(head.getM_thumUrl());
            for (String url : pictures) picture(column, url);
            if (head.getM_videoInfoBean() != null) {
                String video = head.getM_videoInfoBean().getVideo_link();
                text(column, "保存视频").setOnClickListener(v -> {
                    if (listener != null) listener.onSaveVideo(video);
                });
            }
        } else if (item instanceof addgoDetailHeadInfoModuleEntity) {
            bindHeadInfo(column, (addgoDetailHeadInfoModuleEntity) item);
        } else if (item instanceof addgoDetaiPresellModuleEntity) {
            addgoDetaiPresellModuleEntity presell = (addgoDetaiPresellModuleEntity) item;
            if (presell.getM_presellInfo() != null && presell.getM_presellInfo().getIs_presale() == 1) {
                text(column, "预售定金 ¥" + presell.getM_presellInfo().getPresale_deposit());
            }
        } else if (item instanceof addgoDetailShopInfoModuleEntity) {
            addgoDetailShopInfoModuleEntity shop = (addgoDetailShopInfoModuleEntity) item;
            text(column, shop.getM_shopName());
            text(column, join(shop.getM_desc_txt(), shop.getM_serv_txt(), shop.getM_lgst_txt()));
            column.setOnClickListener(v -> {
                if (listener != null) listener.onShopClick();
            });
        } else if (item instanceof addgoDetailShareDetailModuleEntity) {
            addgoDetailShareDetailModuleEntity share = (addgoDetailShareDetailModuleEntity) item;
            if (share.getShareEntity() != null) {
                String content = share.getShareEntity().getContent();
                text(column, content).setOnLongClickListener(v -> {
                    if (listener != null) listener.onCopy(content);
                    return true;
                });
            }
        } else if (item instanceof addgoDetailImgHeadModuleEntity) {
            text(column, "商品详情");
        } else if (item instanceof addgoDetailImgModuleEntity) {
            picture(column, ((addgoDetailImgModuleEntity) item).getM_url());
        } else if (item.getViewType() == 909) {
            text(column, "猜你喜欢");
        } else if (!isModule(item.getViewType())) {
            picture(column, item.getPicUrl());
            text(column, item.getName());
            text(column, "券后 ¥" + nz(item.getRealPrice()) + "  原价 ¥" + nz(item.getOriginalPrice()));
            column.setOnClickListener(v -> addgoPageManager.startCommodityDetail(context, item.getCommodityId(), item, false));
        }
    }

    private void bindHeadInfo(LinearLayout column, addgoDetailHeadInfoModuleEntity info) {
        String title = info.getM_tittle();
        text(column, title).setOnLongClickListener(v -> {
            if (listener != null) listener.onCopy(title);
            return true;
        });
        text(column, "券后 ¥" + nz(info.getM_realPrice()) + "  原价 ¥" + nz(info.getM_originalPrice()));
        if (!TextUtils.isEmpty(info.getM_price())) text(column, "券 ¥" + info.getM_price() + "  " + join(info.getM_startTime(), info.getM_endTime()));
        if (!TextUtils.isEmpty(info.getM_brokerage())) text(column, "预估收益 ¥" + info.getM_brokerage());
        if (!TextUtils.isEmpty(info.getM_salesNum())) text(column, "已售 " + info.getM_salesNum());
        if (!TextUtils.isEmpty(info.getM_introduceDes())) text(column, info.getM_introduceDes());
        if (!TextUtils.isEmpty(info.getM_msgStr())) {
            text(column, info.getM_msgStr()).setOnClickListener(v -> {
                if (listener != null) listener.onUrlClick(info.getM_nativeUrl());
            });
        }
        if (pageType == 99) {
            text(column, "兑换").setOnClickListener(v -> {
                if (listener != null) listener.onExchangedClick();
            });
        }
    }

    private TextView text(LinearLayout column, String s) {
        TextView view = new TextView(context);
        view.setText(s == null ? "" : s);
        column.addView(view);
        return view;
    }

    private void picture(LinearLayout column, String url) {
        ImageView view = new ImageView(context);
        column.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addgoImageLoader.loadImage(context, view, url, R.drawable.ic_pic_default);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static List<String> single(String url) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(url)) list.add(url);
        return list;
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (!TextUtils.isEmpty(p)) sb.append(sb.length() > 0 ? "  " : "").append(p);
        }
        return sb.toString();
    }
}
