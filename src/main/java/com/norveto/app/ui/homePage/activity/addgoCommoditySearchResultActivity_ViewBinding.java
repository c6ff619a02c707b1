package com.norveto.app.ui.homePage.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.addgoEditTextWithIcon;
import com.belrovio.widget.addgoShipViewPager;
import com.norveto.app.R;
import com.flyco.tablayout.addgoSlidingTabLayout;

public class addgoCommoditySearchResultActivity_ViewBinding implements Unbinder {
    public addgoCommoditySearchResultActivity target;

    public View viewSearchBack;

    public View viewTvSearchCancel;

    public View viewGotoChangeViewStyle;

    public View viewIvSearchModeBack;

    public View viewSearchModeComparison;

    public View viewSearchModeDisclosure;

    @UiThread
    public addgoCommoditySearchResultActivity_ViewBinding(addgoCommoditySearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addgoCommoditySearchResultActivity_ViewBinding(final addgoCommoditySearchResultActivity target, View source) {
        this.target = target;

        target.search_tab_type = Utils.findRequiredViewAsType(source, R.id.search_tab_type, "field 'search_tab_type'", addgoSlidingTabLayout.class);
        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", addgoEditTextWithIcon.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.search_viewPager = Utils.findRequiredViewAsType(source, R.id.search_viewPager, "field 'search_viewPager'", addgoShipViewPager.class);
        target.keywords_recyclerView = Utils.findRequiredViewAsType(source, R.id.keywords_recyclerView, "field 'keywords_recyclerView'", RecyclerView.class);
        target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);
        target.search_mode_tabs = Utils.findRequiredView(source, R.id.search_mode_tabs, "field 'search_mode_tabs'");
        target.tv_search_mode_comparison = Utils.findRequiredViewAsType(source, R.id.tv_search_mode_comparison, "field 'tv_search_mode_comparison'", TextView.class);
        target.tv_search_mode_disclosure = Utils.findRequiredViewAsType(source, R.id.tv_search_mode_disclosure, "field 'tv_search_mode_disclosure'", TextView.class);
        target.indicator_search_mode_comparison = Utils.findRequiredView(source, R.id.indicator_search_mode_comparison, "field 'indicator_search_mode_comparison'");
        target.indicator_search_mode_disclosure = Utils.findRequiredView(source, R.id.indicator_search_mode_disclosure, "field 'indicator_search_mode_disclosure'");
        View view;
        view = Utils.findRequiredView(source, R.id.search_back, "field 'search_back' and method 'onViewClicked'");
        target.search_back = view;
        viewSearchBack = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tv_search_cancel' and method 'onViewClicked'");
        target.tv_search_cancel = view;
        viewTvSearchCancel = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_change_viewStyle, "field 'goto_change_viewStyle' and method 'onViewClicked'");
        target.goto_change_viewStyle = view;
        viewGotoChangeViewStyle = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_mode_back, "method 'onViewClicked'");
        viewIvSearchModeBack = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_mode_comparison, "method 'onViewClicked'");
        viewSearchModeComparison = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_mode_disclosure, "method 'onViewClicked'");
        viewSearchModeDisclosure = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        addgoCommoditySearchResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search_tab_type = null;
        target.search_et = null;
        target.llTop = null;
        target.search_viewPager = null;
        target.keywords_recyclerView = null;
        target.checkbox_change_viewStyle = null;
        target.search_mode_tabs = null;
        target.tv_search_mode_comparison = null;
        target.tv_search_mode_disclosure = null;
        target.indicator_search_mode_comparison = null;
        target.indicator_search_mode_disclosure = null;
        target.search_back = null;
        target.tv_search_cancel = null;
        target.goto_change_viewStyle = null;

        viewSearchBack.setOnClickListener(null);
        viewSearchBack = null;
        viewTvSearchCancel.setOnClickListener(null);
        viewTvSearchCancel = null;
        viewGotoChangeViewStyle.setOnClickListener(null);
        viewGotoChangeViewStyle = null;
        viewIvSearchModeBack.setOnClickListener(null);
        viewIvSearchModeBack = null;
        viewSearchModeComparison.setOnClickListener(null);
        viewSearchModeComparison = null;
        viewSearchModeDisclosure.setOnClickListener(null);
        viewSearchModeDisclosure = null;
    }
}
