package com.norveto.app.manager;

import android.content.Context;

import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.norveto.app.entity.zongdai.addgoAgentPayCfgEntity;

public class addgoAgentCfgManager {

    public static addgoAgentPayCfgEntity cachedConfig;



    public static void loadConfig(Context context) {
        addgoNetManager.getInstance()
                .getApi()
                .getIndexCfg("")
                .enqueue(new addgoNewSimpleHttpCallback<addgoAgentPayCfgEntity>(context) {

                    @Override
                    public void onSuccess(addgoAgentPayCfgEntity bean) {
                        super.onSuccess(bean);
                        addgoAgentCfgManager.setCachedConfig(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {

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
