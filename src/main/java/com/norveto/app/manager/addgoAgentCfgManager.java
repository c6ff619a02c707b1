package com.norveto.app.manager;

import android.content.Context;

import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.norveto.app.entity.zongdai.addgoAgentPayCfgEntity;

public class addgoAgentCfgManager {

    public static addgoAgentPayCfgEntity cachedConfig;



    public static void loadConfig(Context context) {
        addgoNetManager.getInstance()
                .getService(addgoNetApi.class)
                .getIndexCfg("")
                .subscribe(new addgoNewSimpleHttpCallback<addgoAgentPayCfgEntity>(context) {

                    @Override
                    public void success(addgoAgentPayCfgEntity bean) {
                        super.success(bean);
                        addgoAgentCfgManager.setCachedConfig(bean);
                    }

                    @Override
                    public void error(int code, String msg) {

                    }
                });

    }

    public static void setCachedConfig(addgoAgentPayCfgEntity bean){
        cachedConfig = bean;
    }

    public static addgoAgentPayCfgEntity getConfig(){
        if(cachedConfig ==null){
            return new addgoAgentPayCfgEntity();
        }
        return cachedConfig;
    }

}
