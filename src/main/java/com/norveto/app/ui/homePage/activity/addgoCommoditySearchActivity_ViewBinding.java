/*
 * Binds the commodity search screen's views to fields of its activity and wires seven views to the
 * activity's onViewClicked handler. The constructor resolves each id under the root view and
 * assigns it. Where a view is also a click source, it attaches a debouncing listener and keeps
 * that view in a field of this binding. unbind undoes this exactly once: it nulls every activity
 * view field, then detaches and drops each stored listener view.
 */
package com.norveto.app.ui.homePage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.addgoEditTextWithIcon;
import com.belrovio.widget.addgoRoundGradientLinearLayout2;
import com.belrovio.widget.addgoShipViewPager;
import com.norveto.app.R;
import com.flyco.tablayout.addgoSlidingTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class addgoCommoditySearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind depends on it being
     * cleared there.
     */
    public addgoCommoditySearchActivity target;

    /**
     * The seven view* fields exist so unbind can remove the listeners set in the constructor; four
     * of them have no matching activity field.
     */
    public View viewSearchBack;

    public View viewTvChangeOther;

    public View viewIvBack;

    public View viewIvSearchModeBack;

    public View viewIvRecordClean;

    public View viewSearchModeComparison;

    public View viewSearchModeDisclosure;

    @UiThread
    public addgoCommoditySearchActivity_ViewBinding(addgoCommoditySearchActivity target) {
        // Resolves views from the decor view, so it fails with IllegalStateException if called
        // before the content layout holds every required id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addgoCommoditySearchActivity_ViewBinding(final addgoCommoditySearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType both locates and casts; a missing id or a view of a different
        // class throws, with the quoted field name in the message.
        target.keywords_recyclerView = Utils.findRequiredViewAsType(source, R.id.keywords_recyclerView, "field 'keywords_recyclerView'", RecyclerView.class);
        target.search_tab_type = Utils.findRequiredViewAsType(source, R.id.search_tab_type, "field 'search_tab_type'", addgoSlidingTabLayout.class);
        target.search_viewPager = Utils.findRequiredViewAsType(source, R.id.search_viewPager, "field 'search_viewPager'", addgoShipViewPager.class);
        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", addgoEditTextWithIcon.class);
        target.flowLayout1 = Utils.findRequiredViewAsType(source, R.id.flowLayout1, "field 'flowLayout1'", TagFlowLayout.class);
        target.flowLayout2 = Utils.findRequiredViewAsType(source, R.id.flowLayout2, "field 'flowLayout2'", TagFlowLayout.class);
        target.flowLayout_hot = Utils.findRequiredViewAsType(source, R.id.flowLayout_hot, "field 'flowLayout_hot'", TagFlowLayout.class);
        target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
        View view;
        // This description mentions both the field and the method because the view is needed for
        // both; it affects only the error text.
        view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
        // castView checks the TextView type on the view already found instead of looking it up
        // again, so the raw view can still be kept for the listener.
        target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", TextView.class);
        viewSearchBack = view;
        // Clicks pass through Butter Knife's debouncing listener, which ignores a click that
        // arrives before the previous one's posted re-enable has run, and this applies across all
        // views using it.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                // All seven listeners forward the clicked view to one method; it receives v rather
                // than an id, so any branching there works from v.
                target.onViewClicked(v);
            }
        });
        target.iv_search_guidance = Utils.findRequiredViewAsType(source, R.id.iv_search_guidance, "field 'iv_search_guidance'", ImageView.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.tv_change_other, "field 'tv_change_other' and method 'onViewClicked'");
        // The view is cast to ImageView, so the layout's tv_change_other view must be an ImageView
        // or construction throws.
        target.tv_change_other = Utils.castView(view1, R.id.tv_change_other, "field 'tv_change_other'", ImageView.class);
        viewTvChangeOther = view1;
        view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                target.onViewClicked(v);
            }
        });
        target.ll_search_bg = Utils.findRequiredViewAsType(source, R.id.ll_search_bg, "field 'll_search_bg'", addgoRoundGradientLinearLayout2.class);
        target.iv_hot_list = Utils.findRequiredViewAsType(source, R.id.iv_hot_list, "field 'iv_hot_list'", RecyclerView.class);
        // Kept as a plain View, so any view class in the layout satisfies this lookup.
        target.iv_hot_bg = Utils.findRequiredView(source, R.id.iv_hot_bg, "field 'iv_hot_bg'");
        View view2;
        view2 = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = view2;
        viewIvBack = view2;
        view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View like iv_hot_bg, so only the id has to exist, not any particular
        // class.
        target.search_mode_tabs = Utils.findRequiredView(source, R.id.search_mode_tabs, "field 'search_mode_tabs'");
        target.tv_search_mode_comparison = Utils.findRequiredViewAsType(source, R.id.tv_search_mode_comparison, "field 'tv_search_mode_comparison'", TextView.class);
        target.tv_search_mode_disclosure = Utils.findRequiredViewAsType(source, R.id.tv_search_mode_disclosure, "field 'tv_search_mode_disclosure'", TextView.class);
        target.indicator_search_mode_comparison = Utils.findRequiredView(source, R.id.indicator_search_mode_comparison, "field 'indicator_search_mode_comparison'");
        target.indicator_search_mode_disclosure = Utils.findRequiredView(source, R.id.indicator_search_mode_disclosure, "field 'indicator_search_mode_disclosure'");
        View view3;
        // Only the listener is bound here; the activity has no field for this view, so the
        // binding's reference is the only way unbind can reach it.
        view3 = Utils.findRequiredView(source, R.id.iv_search_mode_back, "method 'onViewClicked'");
        viewIvSearchModeBack = view3;
        view3.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                target.onViewClicked(v);
            }
        });
        View view4;
        view4 = Utils.findRequiredView(source, R.id.iv_record_clean, "method 'onViewClicked'");
        viewIvRecordClean = view4;
        view4.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                target.onViewClicked(v);
            }
        });
        View view5;
        // search_mode_comparison and search_mode_disclosure take clicks, while the tv_ and
        // indicator_ views with matching names were bound above only as fields.
        view5 = Utils.findRequiredView(source, R.id.search_mode_comparison, "method 'onViewClicked'");
        viewSearchModeComparison = view5;
        view5.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                target.onViewClicked(v);
            }
        });
        View view6;
        view6 = Utils.findRequiredView(source, R.id.search_mode_disclosure, "method 'onViewClicked'");
        viewSearchModeDisclosure = view6;
        view6.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(android.view.View v){
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking the target and clearing the field first means a repeated call hits the
        // IllegalStateException before any field is touched.
        addgoCommoditySearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's references releases the view tree for garbage collection even if
        // the activity object is still referenced.
        target.keywords_recyclerView = null;
        target.search_tab_type = null;
        target.search_viewPager = null;
        target.search_et = null;
        target.flowLayout1 = null;
        target.flowLayout2 = null;
        target.flowLayout_hot = null;
        target.tvHotTitle = null;
        target.searchBack = null;
        target.iv_search_guidance = null;
        target.tv_change_other = null;
        target.ll_search_bg = null;
        target.iv_hot_list = null;
        target.iv_hot_bg = null;
        target.iv_back = null;
        target.search_mode_tabs = null;
        target.tv_search_mode_comparison = null;
        target.tv_search_mode_disclosure = null;
        target.indicator_search_mode_comparison = null;
        target.indicator_search_mode_disclosure = null;

        // Each anonymous listener holds target, so removing it breaks the link from the view back
        // to the activity; the stored views cannot be null here because a constructor that
        // finished set all seven.
        viewSearchBack.setOnClickListener(null);
        viewSearchBack = null;
        viewTvChangeOther.setOnClickListener(null);
        viewTvChangeOther = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvSearchModeBack.setOnClickListener(null);
        viewIvSearchModeBack = null;
        viewIvRecordClean.setOnClickListener(null);
        viewIvRecordClean = null;
        viewSearchModeComparison.setOnClickListener(null);
        viewSearchModeComparison = null;
        viewSearchModeDisclosure.setOnClickListener(null);
        viewSearchModeDisclosure = null;
    }
}
