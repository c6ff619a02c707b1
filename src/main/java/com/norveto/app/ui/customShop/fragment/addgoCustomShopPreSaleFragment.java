package com.norveto.app.ui.customShop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belrovio.manager.recyclerview.addgoRecyclerViewHelper;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norveto.app.R;
import com.norveto.app.entity.customShop.addgoCSPreSaleEntity;
import com.norveto.app.manager.addgoPageManager;
import com.norveto.app.ui.customShop.adapter.addgoCustomShopPreSaleListAdapter;

/**
 * One tab of 限时售 (mode 1: api/seller_activity/limitTimeSale) or 预售 (mode 0: api/seller_activity/presale);
 * start 1 lists what has begun, 0 what is still to come.
 */
public class addgoCustomShopPreSaleFragment extends Fragment {
    private int mode, start;
    private String keyword = "";
    private addgoCustomShopPreSaleListAdapter adapter;
    public addgoRecyclerViewHelper<addgoCSPreSaleEntity.ListBean> helper;

    public static addgoCustomShopPreSaleFragment newInstance(int mode, int start) {
        addgoCustomShopPreSaleFragment fragment = new addgoCustomShopPreSaleFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putInt("start", start);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mode = getArguments().getInt("mode");
        start = getArguments().getInt("start");
        View view = inflater.inflate(R.layout.addgoinclude_base_list, container, false);
        helper = new addgoRecyclerViewHelper<addgoCSPreSaleEntity.ListBean>(view.findViewById(R.id.refreshLayout)) {
            @Override
            public void getData() {
                load(getPageNum());
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                return adapter = new addgoCustomShopPreSaleListAdapter(dataList, mode);
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                addgoCSPreSaleEntity.ListBean item = (addgoCSPreSaleEntity.ListBean) adapter.getItem(position);
                addgoPageManager.startCustomShopGoodsDetails(getContext(), item.getId(), item);
            }
        };
        return view;
    }

    private void load(int page) {
        (mode == 1 ? addgoNetManager.getInstance().getApi().getLimitTimeSale(start, page, 10, keyword)
                : addgoNetManager.getInstance().getApi().getPresaleList(start, page, 10, keyword))
                .enqueue(new addgoNewSimpleHttpCallback<addgoCSPreSaleEntity>(getContext()) {
                    @Override
                    public void onSuccess(addgoCSPreSaleEntity entity) {
                        helper.addData(entity.getList());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        helper.showError(code, msg);
                    }
                });
    }

    /** Lists the goods whose name holds the key, from page 1. */
    public void search(String key) {
        keyword = key;
        helper.setPageNum(1);
        load(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter.release();
    }
}
