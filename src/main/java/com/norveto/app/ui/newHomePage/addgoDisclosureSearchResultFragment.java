/*
 * Shows a paged list of goods found by a keyword search, in a pull-to-refresh RecyclerView. The
 * keyword comes from the fragment arguments in onCreate, or later from setKeyword. initView builds
 * the list helper, whose getData hook and the page-1 call both go through requestData. requestData
 * asks the server for 20 items per page and adds the results to the helper, or shows the error
 * code and message. requestData dereferences helper, so it must only run after initView. An empty
 * keyword fills the list with nothing and makes no request.
 */
package com.norveto.app.ui.newHomePage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.addgoBasePageFragment;
import com.belrovio.entity.common.addgoRouteInfoBean;
import com.belrovio.manager.recyclerview.addgoRecyclerViewHelper;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.norveto.app.R;
import com.norveto.app.entity.addgoNewGoodsListEntity;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.manager.addgoPageManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collections;

public class addgoDisclosureSearchResultFragment extends addgoBasePageFragment {
    /**
     * Bundle key that newInstance writes the keyword under and onCreate reads it back from.
     */
    private static final String ARG_KEYWORD = "keyword";

    private String keyword;
    private addgoRecyclerViewHelper<addgoNewGoodsListEntity.ListBean> helper;

    /**
     * Puts the keyword in the arguments bundle rather than a field, so Android restores it when it
     * re-creates the fragment.
     */
    public static addgoDisclosureSearchResultFragment newInstance(String keyword) {
        addgoDisclosureSearchResultFragment fragment = new addgoDisclosureSearchResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.addgoinclude_base_list;
    }

    @Override
    public void initView(View rootView) {
        SmartRefreshLayout mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        RecyclerView mRecyclerView = rootView.findViewById(R.id.recyclerView);
        // The helper draws on the refresh layout passed here. Because isFirstGetData returns
        // false, page 1 is requested by initView itself right after construction, and later pages
        // go through getData.
        helper = new addgoRecyclerViewHelper<addgoNewGoodsListEntity.ListBean>(mRefreshLayout) {
            @Override
            public void beforeInit() {
                // Gives the list a 5dp top gap. Turning clipToPadding off lets rows scroll through
                // that gap instead of being cut at its edge.
                recyclerView.setPadding(0, addgoCommonUtils.dp2px(mContext, 5), 0, 0);
                recyclerView.setClipToPadding(false);
            }

            @Override
            public void getData() {
                requestData(getPageNum());
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens an item only when it has a jump whose page is non-empty; otherwise the
                // click is ignored. The last argument is a JSON string that sets native_headershow
                // to 0 for the opened page.
                addgoNewGoodsListEntity.ListBean listBean = (addgoNewGoodsListEntity.ListBean) adapter.getItem(position);
                if (listBean == null)
                    return;
                addgoRouteInfoBean jump = listBean.getJump();
                if (jump == null || TextUtils.isEmpty(jump.getPage()))
                    return;
                addgoPageManager.routePage(mContext, jump.getPage(), "", "{\"native_headershow\":0}");
            }

            @Override
            public addgoNewGoodsListAdapter getAdapter() {
                return new addgoNewGoodsListAdapter(dataList);
            }

            @Override
            public boolean isFirstGetData() {
                return false;
            }
        };
        // Loads the first page as soon as the list exists.
        requestData(1);
    }

    private void requestData(int page) {
        // A null or empty keyword adds an empty list to the helper, so the list settles with no
        // rows instead of sending a search with no term.
        if (TextUtils.isEmpty(keyword)) {
            helper.addData(Collections.emptyList());
            return;
        }
        addgoNetManager.getInstance().getApi().getArticleGuideGoodsByKeyword(keyword, page, 20).enqueue(new addgoNewSimpleHttpCallback<addgoNewGoodsListEntity>(mContext) {
            @Override
            public void onSuccess(addgoNewGoodsListEntity newGoodsListEntity) {
                // The base callback runs first, and then the parsed list is appended for the
                // current page.
                super.onSuccess(newGoodsListEntity);
                helper.addData(newGoodsListEntity.getList());
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                // Passes the error code and message on to the helper so it can show its error
                // state.
                helper.showError(i, s);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            keyword = getArguments().getString(ARG_KEYWORD);
    }

    @Override
    public void lazyInitData() {

    }

    /**
     * Stores the new keyword. With autoRefresh and an existing helper, it resets paging to 1 and
     * reloads page 1. If initView has not run yet, the stored keyword is used by initView's own
     * page-1 request.
     */
    public void setKeyword(String keyword, boolean autoRefresh) {
        this.keyword = keyword;
        if (autoRefresh && helper != null) {
            helper.setPageNum(1);
            requestData(1);
        }
    }
}
