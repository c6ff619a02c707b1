package com.norveto.app.manager;

import android.content.Context;
import android.os.Bundle;

import com.belrovio.manager.addgoRouterManager;

/**
 * App navigation: opens the app's pages through the router.
 */
public class addgoPageManager {

    public static void openHomePage(Context context) {
        addgoRouterManager.getInstance().navigate("HomePage", new Bundle());
    }

    public static void openSearchPage(Context context) {
        addgoRouterManager.getInstance().navigate("SearchPage", new Bundle());
    }
}
