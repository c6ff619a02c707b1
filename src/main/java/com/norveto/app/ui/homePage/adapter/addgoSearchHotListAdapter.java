package com.norveto.app.ui.homePage.adapter;

import com.belrovio.entity.addgoHotSearchEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveto.app.R;

import java.util.List;

/** Rows of the hot search ranking: rank and title. */
public class addgoSearchHotListAdapter extends BaseQuickAdapter<addgoHotSearchEntity.ListBean, BaseViewHolder> {
    public addgoSearchHotListAdapter(List<addgoHotSearchEntity.ListBean> data) {
        super(R.layout.addgoitem_search_hot_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, addgoHotSearchEntity.ListBean item) {
        helper.setText(R.id.tv_rank, String.valueOf(getData().indexOf(item) + 1));
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
