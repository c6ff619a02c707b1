package com.belrovio.manager;

import android.os.Bundle;

import com.didi.drouter.api.DRouter;

/**
 * Opens a page by its router name ("HomePage" or "/android/HomePage").
 */
public class addgoRouterManager {
    private static final addgoRouterManager INSTANCE = new addgoRouterManager();

    public static addgoRouterManager getInstance() {
        return INSTANCE;
    }

    public void navigate(String page, Bundle bundle) {
        String path = page.startsWith("/") ? page : "/android/" + page;
        DRouter.build(path).putExtras(bundle).start(null);
    }
}
