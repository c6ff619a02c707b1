/*
 * Refund-detail screen that adds a vertical progress timeline to the goods and refund-state
 * display handled by the base class. initView runs the base setup, creates the timeline adapter
 * with an empty list and sets the cancel label. handleHttp then swaps null parts of the response
 * for empty objects before handing them to the base setters and the adapter.
 */
package com.norveto.app.ui.liveOrder.newRefund;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.widget.addgoTimeCountDownButton2;
import com.norveto.app.R;
import com.norveto.app.entity.customShop.addgoNewRefundOrderEntity;

import java.util.ArrayList;
import java.util.List;

public class addgoNewRefundDetailActivity extends addgoNewBaseRefundDetailActivity {


    @BindView(R.id.refund_progress_recyclerView)
    public RecyclerView refundProgressRecyclerView;

    public addgoNewRefundDetailListAdapter progressAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.addgoactivity_new_refund_detail;
    }

    @Override
    public void initView() {
        // Base initialization runs before this screen sets up its own views.
        super.initView();
        refundProgressRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with an empty list so the adapter exists before a response arrives, and
        // handleHttp can replace the rows.
        progressAdapter = new addgoNewRefundDetailListAdapter(new ArrayList<>());
        refundProgressRecyclerView.setAdapter(progressAdapter);
        cancelButton.setText("取消退款");
        setupSections();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setTimeCountDownColor(addgoTimeCountDownButton2 mTimeCountDownButton2) {
        super.setTimeCountDownColor(mTimeCountDownButton2);
        // Applied after the base styling, so the red text color overrides it.
        mTimeCountDownButton2.setTextColor(getResources().getColor(R.color.text_red));
    }

    /**
     * Runs the section hooks in a fixed order. Each one is currently empty.
     */
    public final void setupSections() {
        setupHeader();
        setupStatus();
        setupLogs();
        setupActions();
        setupFooter();
    }

    public final void setupHeader() {
    }

    public final void setupStatus() {
    }

    public final void setupLogs() {
    }

    public final void setupActions() {
    }

    public final void setupFooter() {
    }

    @Override
    public void handleHttp(addgoNewRefundOrderEntity response) {
        // A missing goods or refund part is replaced with a default bean, so setGoodsInfo and
        // setRefundState never get null.
        addgoNewRefundOrderEntity.OrderGoodsBean goodsBean = response.getOrder_goods();
        if (goodsBean == null) {
            goodsBean = new addgoNewRefundOrderEntity.OrderGoodsBean();
        }
        addgoNewRefundOrderEntity.RefundBean refundBean = response.getRefund();
        if (refundBean == null) {
            refundBean = new addgoNewRefundOrderEntity.RefundBean();
        }
        setGoodsInfo(goodsBean, refundBean);
        setRefundState(goodsBean, refundBean);
        List<addgoNewRefundOrderEntity.RefundLogBean> refundLogs = response.getRefund_log();
        // A null log list becomes an empty list, which clears the timeline instead of passing null
        // to the adapter.
        List<addgoNewRefundOrderEntity.RefundLogBean> safeLogs = refundLogs == null ? new ArrayList<>() : refundLogs;

        progressAdapter.setNewData(safeLogs);
    }
}
