package com.belrovio.manager.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.R;
import com.belrovio.widget.addgoEmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging list over a SmartRefreshLayout and the RecyclerView (id recyclerView) in it: pull refreshes page 1,
 * load-more asks getData() for getPageNum(); addData(list) shows a page, showError(code,msg) a failed one.
 */
public abstract class addgoRecyclerViewHelper<T> {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;
    public addgoEmptyView emptyView;
    public List<T> dataList = new ArrayList<>();
    private int pageNum = 1;

    public addgoRecyclerViewHelper(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        recyclerView = refreshLayout.findViewById(R.id.recyclerView);
        beforeInit();
        recyclerView.setLayoutManager(getLayoutManager());
        adapter = getAdapter();
        recyclerView.setAdapter(adapter);
        emptyView = new addgoEmptyView(recyclerView.getContext());
        emptyView.onLoading();
        emptyView.setOnReloadListener(() -> { pageNum = 1; getData(); });
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this::onAdapterItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(layout -> getData());
        if (isFirstGetData()) getData();
    }

    public abstract void getData();

    public abstract BaseQuickAdapter getAdapter();

    public void beforeInit() {
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(recyclerView.getContext());
    }

    public boolean isFirstGetData() {
        return true;
    }

    public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /** The page getData() is to load. */
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /** Shows the page just loaded: page 1 replaces the list, later pages append; an empty page ends loading more. */
    @SuppressWarnings("unchecked")
    public void addData(List<T> list) {
        if (list == null) list = new ArrayList<>();
        refreshLayout.finishRefresh();
        if (pageNum == 1) {
            dataList = new ArrayList<>(list);
            adapter.setNewData(dataList);
            emptyView.setErrorCode(addgoEmptyView.CODE_NO_DATA, "");
        } else {
            adapter.addData(list);
        }
        if (list.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
            pageNum++;
        }
    }

    public void showError(int code, String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNum == 1) {
            adapter.setNewData(dataList = new ArrayList<>());
            emptyView.setErrorCode(code, msg);
        }
    }
}
