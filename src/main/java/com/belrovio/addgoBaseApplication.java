package com.belrovio;

import android.app.Application;

import com.belrovio.manager.addgoFilePathManager;
import com.didi.drouter.api.DRouter;
import com.norveto.app.manager.addgoUserStateHandler;

/**
 * The application; the net layer and the managers reach the app context through getInstance().
 */
public class addgoBaseApplication extends Application {
    private static addgoBaseApplication instance;

    public static addgoBaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DRouter.init(this);
        addgoFilePathManager.getInstance().createDirectories();
        addgoUserStateHandler.register();
    }
}
