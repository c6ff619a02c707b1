/*
 * Binds the home sub-page grid, which mixes commodity rows, native ad rows and an empty-state row,
 * and picks each row's view type from its bean. For ad rows, the ad network is chosen once and a
 * native ad is loaded into a CardView, sized by the current item span. Each loaded ad wrapper is
 * cached, so later binds show it instead of loading again. A failed load posts message 1101 to
 * MyHandler, which removes the ad row at index 4. The host uses setupSpanSize to wire the grid,
 * and pauseAds or destroyAds to manage the cached Tencent, feed and intro wrappers.
 */
package com.norveto.app.ui.newHomePage;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.ad.addgoAD_TYPE;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.util.addgoScreenUtils;
import com.belrovio.widget.addgoEmptyView;
import com.belrovio.widget.addgoViewHolder;
import com.norveto.app.R;
import com.norveto.app.ui.homePage.adapter.addgoBaseCommodityAdapter;
import com.norveto.app.ui.homePage.adapter.addgoSearchResultCommodityAdapter;
import com.galderel.moduleksad.KsAdWrapper;
import com.galderel.moduleksad.addgoKuaishouAdManager;
import com.galderel.moduleksad.addgoKuaishouNativeLoadListener;
import com.galderel.moduletencentad.addgoAppUnionAdManager;
import com.galderel.moduletencentad.addgoTencentAdManager;
import com.galderel.moduletencentad.addgoTencentNativeLoadListener;
import com.galderel.moduletencentad.addgoUniAdWraper;

import java.util.List;

public class addgoMainSubCommodityAdapter extends addgoBaseCommodityAdapter {
    public static final int VIEW_TYPE_DEFAULT = 0;
    /**
     * Set as a bean's view type, this marks the loading or error placeholder row; setupSpanSize
     * always gives it two spans.
     */
    public static final int VIEW_TYPE_EMPTY = 999;
    public static final int SPAN_SINGLE_COLUMN = 1;
    public static final int SPAN_DOUBLE_COLUMN = 2;
    /**
     * The four network wrappers are filled by load callbacks and reused on later binds; one is
     * kept per network and per wide or narrow shape.
     */
    public addgoUniAdWraper introAd, feedAd, tencentWideAd, tencentNarrowAd, kuaishouWideAd, kuaishouNarrowAd;
    /**
     * Created lazily on the first ad bind, so it is null before then; the load callbacks check for
     * null before posting.
     */
    public MyHandler handler;
    /**
     * Chosen on the first ad bind from the span at that moment and then kept, so a later span
     * change resizes ad rows but never switches the ad network.
     */
    public addgoAD_TYPE adType;

    /**
     * Ordinary commodity rows use the layout type set here, because getItemViewType returns
     * layoutType for beans whose view type is 0.
     */
    public addgoMainSubCommodityAdapter(Context context, List<addgoCommodityInfoBean> lists) {
        super(context, R.layout.addgoitem_commodity_search_result_2, lists);
        setLayoutType(12);
    }


    @Override
    public int getItemViewType(int position) {
        // A bean view type of 0 means an ordinary commodity, which reports the adapter's
        // layoutType; any other value, such as the ad or empty type, is passed through unchanged.
        if (dataList.get(position).getViewType() == 0) {
            return layoutType;
        }
        return dataList.get(position).getViewType();
    }

    @Override
    public addgoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == addgoSearchResultCommodityAdapter.VIEW_TYPE_AD) {
            // Inflating against the parent gives the root RecyclerView.LayoutParams, which convert
            // casts and resizes for ad rows.
            View containerView = LayoutInflater.from(context).inflate(R.layout.addgoitem_tencent_ad_container, parent, false);
            return new addgoViewHolder(context, containerView);
        } else if (viewType == VIEW_TYPE_EMPTY) {
            View containerView = LayoutInflater.from(context).inflate(R.layout.addgoitem_home_sub_empty, parent, false);
            return new addgoViewHolder(context, containerView);
        } else {
            View view = View.inflate(context, getLayoutByType(), null);
            return new addgoViewHolder(context, view);
        }
    }

    @Override
    public void convert(addgoViewHolder helper, addgoCommodityInfoBean item) {
        // view_state 1 shows error 5007, state 2 leaves the view as it is, and any other state
        // shows the loading indicator.
        if (helper.getItemViewType() == VIEW_TYPE_EMPTY) {
            addgoEmptyView emptyView = helper.getView(R.id.empty_view);
            if (item.getView_state() == 1) {
                emptyView.setErrorCode(5007, "");
            } else if (item.getView_state() != 2) {
                emptyView.onLoading();
            }
        } else if (helper.getItemViewType() == addgoSearchResultCommodityAdapter.VIEW_TYPE_AD) {
            if (handler == null) {
                handler = new MyHandler();
            }
            CardView adContainer = helper.getView(R.id.ad_container);
            // Wide or narrow native type is asked for according to whether rows currently span two
            // columns or one.
            if (adType == null) {
                if (getItemSpan() == SPAN_DOUBLE_COLUMN) {
                    adType = addgoAppUnionAdManager.getWideNativeAdType(context);
                } else {
                    adType = addgoAppUnionAdManager.getNarrowNativeAdType(context);
                }
            }

            // A two-span ad row fills the width at a fixed 134dp height; with any adType other
            // than TENCENT or KUAISHOU, the container is sized but nothing is loaded.
            if (getItemSpan() == SPAN_DOUBLE_COLUMN) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) adContainer.getLayoutParams();
                lp.height = addgoScreenUtils.dp2px(context, 134);
                lp.width = RecyclerView.LayoutParams.MATCH_PARENT;
                switch (adType) {
                    case TENCENT:
                        adContainer.setRadius(0f);
                        lp.topMargin = 0;
                        lp.bottomMargin = 0;
                        lp.leftMargin = 0;
                        lp.rightMargin = 0;

                        // A cached wrapper is shown directly; otherwise a load starts into this
                        // container, and the callback only stores the result for the next bind.
                        if (tencentWideAd != null) {
                            addgoTencentAdManager.showHorizontalNativeAd(context, adContainer, tencentWideAd);

                        } else {
                            addgoTencentAdManager.loadWideNativeAd(context, adContainer, new addgoTencentNativeLoadListener() {
                                @Override
                                public void onFailed() {
                                    // Failure posts 1101 so the handler can drop the ad row at
                                    // index 4 rather than leave an empty slot.
                                    if (handler != null) {
                                        handler.sendEmptyMessage(1101);
                                    }
                                }

                                @Override
                                public void onLoaded(addgoUniAdWraper uniAdWraper) {
                                    tencentWideAd = uniAdWraper;

                                }
                            });
                        }
                        break;
                    case KUAISHOU:
                        adContainer.setRadius(0f);
                        lp.topMargin = 0;
                        lp.bottomMargin = 0;
                        lp.leftMargin = 0;
                        lp.rightMargin = 0;

                        if (kuaishouWideAd != null) {
                            addgoKuaishouAdManager.showNativeAd(context, true, adContainer, kuaishouWideAd.getKsAdWrapper());
                        } else {
                            addgoKuaishouAdManager.loadWideNativeAd(context, adContainer, new addgoKuaishouNativeLoadListener() {
                                @Override
                                public void onError() {
                                    if (handler != null) {
                                        handler.sendEmptyMessage(1101);

                                    }
                                }

                                @Override
                                public void onSuccess(KsAdWrapper ksAdWrapper) {
                                    // The Kuaishou result is wrapped in addgoUniAdWraper, so all
                                    // four caches share one type.
                                    addgoUniAdWraper uniAdWraper = new addgoUniAdWraper();
                                    uniAdWraper.setKsAdWrapper(ksAdWrapper);
                                    kuaishouWideAd = uniAdWraper;
                                }
                            });
                        }
                        break;
                }

            } else if (getItemSpan() == SPAN_SINGLE_COLUMN) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) adContainer.getLayoutParams();
                // The ad cell matches one of two grid columns after 24dp of total spacing; e.g. a
                // 1080px screen at density 3 gives (1080 - 72) / 2 = 504px wide and 504 + 270 =
                // 774px tall.
                int gridItemWidth = (addgoScreenUtils.getScreenWidth(context) - addgoScreenUtils.dp2px(context, 24)) / 2;
                lp.height = gridItemWidth + addgoScreenUtils.dp2px(context, 90);
                lp.width = gridItemWidth;

                switch (adType) {
                    case TENCENT:
                        adContainer.setRadius(0f);
                        lp.topMargin = 0;
                        lp.bottomMargin = 0;
                        lp.leftMargin = 0;
                        lp.rightMargin = 0;
                        if (tencentNarrowAd != null) {
                            addgoTencentAdManager.showVerticalNativeAd(context, adContainer, tencentNarrowAd);
                        } else {
                            addgoTencentAdManager.loadNarrowNativeAd(context, adContainer, new addgoTencentNativeLoadListener() {
                                @Override
                                public void onFailed() {
                                    if (handler != null) {
                                        handler.sendEmptyMessage(1101);
                                    }
                                }

                                @Override
                                public void onLoaded(addgoUniAdWraper uniAdWraper) {
                                    tencentNarrowAd = uniAdWraper;
                                }
                            });
                        }
                        break;
                    case KUAISHOU:
                        adContainer.setRadius(0f);
                        lp.topMargin = 0;
                        lp.bottomMargin = 0;
                        lp.leftMargin = 0;
                        lp.rightMargin = 0;
                        if (kuaishouNarrowAd != null) {
                            addgoKuaishouAdManager.showNativeAd(context, false, adContainer, kuaishouNarrowAd.getKsAdWrapper());
                        } else {
                            addgoKuaishouAdManager.loadNarrowNativeAd(context, adContainer, new addgoKuaishouNativeLoadListener() {
                                @Override
                                public void onError() {
                                    if (handler != null) {
                                        handler.sendEmptyMessage(1101);
                                    }
                                }

                                @Override
                                public void onSuccess(KsAdWrapper ksAdWrapper) {

                                    addgoUniAdWraper uniAdWraper = new addgoUniAdWraper();
                                    uniAdWraper.setKsAdWrapper(ksAdWrapper);
                                    kuaishouNarrowAd = uniAdWraper;
                                }
                            });
                        }

                        break;
                }

            }

        } else {
            // Commodity rows are handed to the base class binder with their resolved view type.
            initData(helper, item, helper.getItemViewType());
        }
    }

    public void destroyAds() {
        if (feedAd != null) {
            feedAd.destroy();
        }
        if (introAd != null) {
            introAd.destroy();
        }
        if (tencentWideAd != null) {
            tencentWideAd.destroy();
        }
        if (tencentNarrowAd != null) {
            tencentNarrowAd.destroy();
        }
    }

    /**
     * Only the two Tencent wrappers are paused here.
     */
    public void pauseAds() {
        if (tencentWideAd != null) {
            tencentWideAd.pause();
        }
        if (tencentNarrowAd != null) {
            tencentNarrowAd.pause();
        }
    }

    //GridLayoutManager 动态合并列
    public void setupSpanSize(final GridLayoutManager layoutManager) {
        // Empty rows take both columns of a two-span grid; ad and commodity rows take
        // getItemSpan(), so with span 1 two cells share a row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (getItemViewType(position) == VIEW_TYPE_EMPTY) {
                    return SPAN_DOUBLE_COLUMN;
                } else {
                    return getItemSpan();
                }
            }
        });
    }


    /**
     * The no-argument Handler binds to the Looper of the creating thread; it is created inside
     * convert, so messages are handled on the UI thread that binds rows.
     */
    public class MyHandler extends Handler {
        public MyHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    // Message 1000 rebinds the fifth row, the index where the ad row sits.
                    notifyItemChanged(4);
                    break;
                case 1101:
                    List<addgoCommodityInfoBean> lists = getDataList();
                    // The size and view-type guard makes repeated 1101 messages harmless: once the
                    // ad row is gone, index 4 holds a commodity, which is left alone, and a list
                    // of 4 or fewer items is untouched.
                    if (lists.size() > 4 && lists.get(4).getViewType() == addgoSearchResultCommodityAdapter.VIEW_TYPE_AD) {
                        lists.remove(4);
                        notifyItemRemoved(4);
                        notifyDataSetChanged();
                    }
                default:
                    break;
            }
        }
    }

}
