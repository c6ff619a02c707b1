package com.belrovio.act;

import com.belrovio.addgoBaseActivity;

/**
 * Base of the commodity details screen. Context, loading dialog, status bar, permissions and the
 * layout/initView/initData hooks come from addgoBaseActivity; this class adds what only the details
 * screen calls.
 */
public abstract class addgoBaseCommodityDetailsActivity extends addgoBaseActivity {

    /** Fixes the screen orientation; called before super.onCreate(). */
    public void setOrientation(int orientation) {
        setRequestedOrientation(orientation);
    }

    /** Called when the app comes back to the front with this screen showing; nothing to refresh by default. */
    public void backFrontRefreshData() {
    }
}
