package com.norveto.app.ui.newHomePage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.addgoShipRefreshLayout;
import com.norveto.app.R;

public class addgoHomePageCustomShopFragment_ViewBinding implements Unbinder {
    private addgoHomePageCustomShopFragment target;

    @UiThread
    public addgoHomePageCustomShopFragment_ViewBinding(addgoHomePageCustomShopFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", addgoShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addgoHomePageCustomShopFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
