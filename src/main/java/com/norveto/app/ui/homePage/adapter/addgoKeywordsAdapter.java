package com.norveto.app.ui.homePage.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveto.app.R;

import java.util.List;

/** The keyword suggestions under the search box; a tap hands the keyword to the listener. */
public class addgoKeywordsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public interface SearchPopOnclickListener {
        void onItemClick(String keyword);
    }

    public addgoKeywordsAdapter(Context context, List<String> keywords, SearchPopOnclickListener listener) {
        super(R.layout.addgoitem_search_keyword, keywords);
        setOnItemClickListener((adapter, view, position) -> listener.onItemClick(getItem(position)));
    }

    @Override
    protected void convert(BaseViewHolder helper, String keyword) {
        helper.setText(R.id.tv_keyword, keyword);
    }
}
