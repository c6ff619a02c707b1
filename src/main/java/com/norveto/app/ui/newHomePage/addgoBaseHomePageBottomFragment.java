package com.norveto.app.ui.newHomePage;

import com.belrovio.base.addgoBasePageFragment;

/** A page of the home page's bottom pager. */
public abstract class addgoBaseHomePageBottomFragment extends addgoBasePageFragment {
    /** Scrolls the page to its top; false while it is refreshing or loading. */
    public abstract boolean scrollToTop();
}
