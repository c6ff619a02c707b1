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
import com.norveto.app.entity.customShop.addgoSecKillEntity;
import com.norveto.app.manager.addgoPageManager;
import com.norveto.app.ui.customShop.adapter.addgoCustomShopPreSaleListAdapter;

/** The goods of one seckill round (api/seller_activity/seckill by the round's key): stock, or the start time. */
public class addgoCSSecKillFragment extends Fragment {
    private String key;
    public addgoRecyclerViewHelper<addgoCSPreSaleEntity.ListBean> helper;

    public static addgoCSSecKillFragment newInstance(String key) {
        addgoCSSecKillFragment fragment = new addgoCSSecKillFragment();
        Bundle args = new Bundle();
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        key = getArguments().getString("key");
        View view = inflater.inflate(R.layout.addgoinclude_base_list, container, false);
        helper = new addgoRecyclerViewHelper<addgoCSPreSaleEntity.ListBean>(view.findViewById(R.id.refreshLayout)) {
            @Override
            public void getData() {
                load(getPageNum());
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                return new addgoCustomShopPreSaleListAdapter(dataList, 0);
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
        addgoNetManager.getInstance().getApi().getSeckillList(key, page, 10)
                .enqueue(new addgoNewSimpleHttpCallback<addgoSecKillEntity>(getContext()) {
                    @Override
                    public void onSuccess(addgoSecKillEntity entity) {
                        helper.addData(entity.getList());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        helper.showError(code, msg);
                    }
                });
    }
}
