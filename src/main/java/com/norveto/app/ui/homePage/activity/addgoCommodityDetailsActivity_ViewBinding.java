/*
 * Binds the commodity details screen's views to fields of its activity and sends clicks from six
 * views to the activity's single onViewClicked handler. The constructor looks up each view under
 * the given root and assigns it. Views that also take clicks get a debouncing listener and are
 * kept in this binding's own fields. unbind reverses both steps: it nulls the activity's view
 * fields and detaches the listeners, and it may run only once per binding.
 */
package com.norveto.app.ui.homePage.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.addgoEmptyView;
import com.belrovio.widget.barrageview.addgoBarrageView;
import com.norveto.app.R;

public class addgoCommodityDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; null marks a binding that has already
     * been released.
     */
    public addgoCommodityDetailsActivity target;

    /**
     * The six view* fields exist only so unbind can detach the click listeners set in the
     * constructor.
     */
    public View viewLoadingToolbarCloseBack;

    public View viewGoBackTop;

    public View viewToolbarOpenMore;

    public View viewToolbarCloseMore;

    public View viewToolbarOpenBack;

    public View viewToolbarCloseBack;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content layout must
     * already be set or the required lookups throw.
     */
    @UiThread
    public addgoCommodityDetailsActivity_ViewBinding(addgoCommodityDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addgoCommodityDetailsActivity_ViewBinding(final addgoCommodityDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the quoted field if the id is
        // absent under source, and the AsType form also fails if the view is of another class.
        target.share_goods_award_hint = Utils.findRequiredViewAsType(source, R.id.share_goods_award_hint, "field 'share_goods_award_hint'", TextView.class);
        target.ll_root_top = Utils.findRequiredView(source, R.id.ll_root_top, "field 'll_root_top'");
        target.view_title_top = Utils.findRequiredView(source, R.id.view_title_top, "field 'view_title_top'");
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", addgoEmptyView.class);
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", LinearLayout.class);
        View view;
        // The quoted description is used only in the error message; here it notes that the view
        // serves both as a field and as a click source.
        view = Utils.findRequiredView(source, R.id.loading_toolbar_close_back, "field 'loading_toolbar_close_back' and method 'onViewClicked'");
        target.loading_toolbar_close_back = view;
        viewLoadingToolbarCloseBack = view;
        // Butter Knife's debouncing listener drops clicks that arrive before its posted re-enable
        // runs, and that gate is shared by all such listeners, so rapid taps on any of these views
        // reach onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                // Every listener in this constructor calls the same method with the clicked view,
                // which is what lets the one handler tell the sources apart.
                target.onViewClicked(v);
            }
        });
        target.toolbar_open = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbar_open'");
        target.toolbar_close = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close'");
        target.goods_like_recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_goods_like_recyclerView, "field 'goods_like_recyclerView'", RecyclerView.class);
        target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage_view, "field 'barrageView'", addgoBarrageView.class);
        // The field holds the ViewStub itself; once the stub is inflated it leaves the hierarchy,
        // so this reference is not the inflated layout.
        target.mFlDetailBottom = Utils.findRequiredViewAsType(source, R.id.fl_detail_bottom, "field 'mFlDetailBottom'", ViewStub.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        // castView checks the already-found view against ImageView, so the same object serves as
        // the typed field and as the untyped listener holder.
        target.go_back_top = Utils.castView(view1, R.id.go_back_top, "field 'go_back_top'", ImageView.class);
        viewGoBackTop = view1;
        view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                target.onViewClicked(v);
            }
        });
        View view2;
        view2 = Utils.findRequiredView(source, R.id.toolbar_open_more, "field 'toolbar_open_more' and method 'onViewClicked'");
        target.toolbar_open_more = view2;
        viewToolbarOpenMore = view2;
        view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                target.onViewClicked(v);
            }
        });
        View view3;
        view3 = Utils.findRequiredView(source, R.id.toolbar_close_more, "field 'toolbar_close_more' and method 'onViewClicked'");
        target.toolbar_close_more = view3;
        viewToolbarCloseMore = view3;
        view3.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                target.onViewClicked(v);
            }
        });
        target.iv_ad_show = Utils.findRequiredViewAsType(source, R.id.iv_ad_show, "field 'iv_ad_show'", ImageView.class);
        View view4;
        // No activity field receives this view; only the binding's own reference remains, and
        // unbind needs it to clear the listener.
        view4 = Utils.findRequiredView(source, R.id.toolbar_open_back, "method 'onViewClicked'");
        viewToolbarOpenBack = view4;
        view4.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                target.onViewClicked(v);
            }
        });
        View view5;
        view5 = Utils.findRequiredView(source, R.id.toolbar_close_back, "method 'onViewClicked'");
        viewToolbarCloseBack = view5;
        view5.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing target before anything else makes a second unbind throw instead of
        // touching the fields again.
        addgoCommodityDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the views be collected even while the activity
        // object lives on.
        target.share_goods_award_hint = null;
        target.ll_root_top = null;
        target.view_title_top = null;
        target.pageLoading = null;
        target.layout_loading = null;
        target.loading_toolbar_close_back = null;
        target.toolbar_open = null;
        target.toolbar_close = null;
        target.goods_like_recyclerView = null;
        target.barrageView = null;
        target.mFlDetailBottom = null;
        target.go_back_top = null;
        target.toolbar_open_more = null;
        target.toolbar_close_more = null;
        target.iv_ad_show = null;

        // The anonymous listeners capture target, so detaching them removes the views' references
        // back to the activity; these fields are non-null here because a constructor that returned
        // set all six.
        viewLoadingToolbarCloseBack.setOnClickListener(null);
        viewLoadingToolbarCloseBack = null;
        viewGoBackTop.setOnClickListener(null);
        viewGoBackTop = null;
        viewToolbarOpenMore.setOnClickListener(null);
        viewToolbarOpenMore = null;
        viewToolbarCloseMore.setOnClickListener(null);
        viewToolbarCloseMore = null;
        viewToolbarOpenBack.setOnClickListener(null);
        viewToolbarOpenBack = null;
        viewToolbarCloseBack.setOnClickListener(null);
        viewToolbarCloseBack = null;
    }
}
