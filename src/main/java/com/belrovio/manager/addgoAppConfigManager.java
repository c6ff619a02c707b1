package com.belrovio.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.addgoBaseApplication;
import com.belrovio.addgoCommonConstant;
import com.belrovio.config.addgoCommonConstants;
import com.belrovio.entity.addgoAgentCfgEntity;
import com.belrovio.entity.addgoAppCfgEntity;
import com.belrovio.entity.addgoAppTemplateEntity;
import com.belrovio.entity.addgoCSActSettingEntity;
import com.belrovio.entity.addgoCertEntity;
import com.belrovio.entity.addgoCommonCfgEntity;
import com.belrovio.entity.addgoDiyTextCfgEntity;
import com.belrovio.entity.addgoExchangeConfigEntity;
import com.belrovio.entity.addgoGoodsInfoCfgEntity;
import com.belrovio.entity.addgoHomeTabBean;
import com.belrovio.entity.addgoLoginCfgEntity;
import com.belrovio.entity.addgoMaterialCfgEntity;
import com.belrovio.entity.addgoMinePageConfigEntityNew;
import com.belrovio.entity.addgoPlatformEntity;
import com.belrovio.entity.addgoSearchCfgEntity;
import com.belrovio.entity.addgoSlideEyeEntity;
import com.belrovio.entity.common.addgoRouteInfoBean;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoDataCacheUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.log.addgoXxLogUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class addgoAppConfigManager {

    //配置信息缓存在内存中，避免频繁读取磁盘缓存

    public addgoAgentCfgEntity agentCfg;//提成设置信息
    public addgoCSActSettingEntity csActSetting;
    public addgoCertEntity cert;
    public addgoAppCfgEntity appCfg;
    public addgoAppTemplateEntity appTemplate;

    public String appCfgH5Json;
    public addgoLoginCfgEntity loginCfg;
    public addgoMinePageConfigEntityNew minePageConfig;
    public addgoCommonCfgEntity commonCfg;
    public addgoExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public addgoDiyTextCfgEntity diyTextCfg;
    public addgoPlatformEntity platform;//平台信息配置
    public addgoSlideEyeEntity slideEyeEntity;
    public addgoGoodsInfoCfgEntity goodsInfoCfg;
    public addgoMaterialCfgEntity.CfgBean materialCfg;
    public int greyState = -1;

    public static final String TAG = "AppConfigManager";

    public static class InstanceFactory {
        public static addgoAppConfigManager instance = new addgoAppConfigManager();

        public static addgoAppConfigManager getInstance() {
            return instance;
        }
    }

    public static addgoAppConfigManager getInstance() {
        return InstanceFactory.getInstance();
    }

    public addgoAppConfigManager() {
        loadMinePageConfig();
    }

    // 把 org.json 对象的字符串、布尔和数字属性合并到 Gson 对象中
    public final JsonObject mergeOrgJson(JsonObject target, JSONObject source) {
        if (source == null) {
            return target;
        }
        try {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = source.get(key);
                if (value instanceof String) {
                    String s = source.get(key) + "";
                    target.addProperty(key, s);
                } else if (value instanceof Boolean) {
                    target.addProperty(key, (Boolean) source.get(key));
                } else if (value instanceof Number) {
                    target.addProperty(key, (Number) source.get(key));
                } else {
                    try {
                        target.addProperty(key, (String) source.get(key));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            addgoXxLogUtils.getInstance().log(TAG, "mergeBean2 error:" + e.toString());
        }
        return target;
    }

    public void resetGreyState() {
        greyState = -1;
    }


    /**
     * 保存提成设置 到缓存中
     */
    public final void saveAgentCfg(addgoAgentCfgEntity entity, String account) {
        ArrayList<addgoAgentCfgEntity> list = new ArrayList<>();
        list.add(entity);
        addgoDataCacheUtils.saveList(addgoBaseApplication.getInstance(), list, account);
    }

    /**
     * 保存活动设置 到内存和缓存中
     */
    public synchronized void saveCsActSetting(addgoCSActSettingEntity entity, String account) {
        csActSetting = entity;
        ArrayList<addgoCSActSettingEntity> list = new ArrayList<>();
        list.add(entity);
        addgoDataCacheUtils.saveList(addgoBaseApplication.getInstance(), list, account);
    }

    /**
     * 保存证书 到缓存中
     */
    public final void saveCert(addgoCertEntity entity) {
        ArrayList<addgoCertEntity> list = new ArrayList<>();
        list.add(entity);
        addgoDataCacheUtils.saveList(addgoBaseApplication.getInstance(), list);
    }

    /**
     * 保存SlideEye设置 到缓存中
     */
    public final void saveSlideEye(addgoSlideEyeEntity entity, String account) {
        ArrayList<addgoSlideEyeEntity> list = new ArrayList<>();
        list.add(entity);
        addgoDataCacheUtils.saveList(addgoBaseApplication.getInstance(), list, account);
    }

    /**
     * 登录配置
     */
    public synchronized void saveLoginCfg(addgoLoginCfgEntity entity, String account) {
        loginCfg = entity;
        ArrayList<addgoLoginCfgEntity> list = new ArrayList<>();
        list.add(entity);
        addgoDataCacheUtils.saveList(addgoBaseApplication.getInstance(), list, account);
    }

    /**
     * 保存我的页面配置 到缓存中
     */
    public final void saveMinePageConfig(addgoMinePageConfigEntityNew entity) {
        ArrayList<addgoMinePageConfigEntityNew> list = new ArrayList<>();
        list.add(entity);
        addgoDataCacheUtils.saveList(addgoBaseApplication.getInstance(), list);
    }


    /**
     * 提成设置更新 到内存和缓存中
     */
    public synchronized void updateAgentCfg(addgoAgentCfgEntity entity, String account) {
        agentCfg = entity;
        saveAgentCfg(agentCfg, account);
    }

    /** Fetches what the screens read at start: the app config (api/setting/appCfg, with the search settings), the common
     *  config (api/setting/index), the platform tabs (api/setting/lmSwitch), the template (api/index/customAppcfg), the
     *  goods-page config, the share templates and the points-exchange config, each kept in memory and on disk. A failed
     *  fetch keeps the cached one. */
    public void requestConfigs(Context context) {
        addgoNetManager.getInstance().getApi().getSettingAppCfg("").enqueue(new addgoNewSimpleHttpCallback<addgoAppCfgEntity>(context) {
            @Override
            public void onSuccess(addgoAppCfgEntity entity) {
                updateAppCfg(entity);
                appCfgH5Json = null;
            }
        });
        addgoNetManager.getInstance().getApi().getSettingIndex("").enqueue(new addgoNewSimpleHttpCallback<addgoCommonCfgEntity>(context) {
            @Override
            public void onSuccess(addgoCommonCfgEntity entity) {
                updateCommonCfg(entity);
                appCfgH5Json = null; // built again from the new configs when next read
            }
        });
        addgoNetManager.getInstance().getApi().getLmSwitch("").enqueue(new addgoNewSimpleHttpCallback<addgoPlatformEntity>(context) {
            @Override
            public void onSuccess(addgoPlatformEntity entity) {
                updatePlatform(entity);
                appCfgH5Json = null;
            }
        });
        addgoNetManager.getInstance().getApi().getCustomAppCfg("", "", 0).enqueue(new addgoNewSimpleHttpCallback<addgoAppTemplateEntity>(context) {
            @Override
            public void onSuccess(addgoAppTemplateEntity entity) {
                updateAppTemplate(entity);
                appCfgH5Json = null;
            }
        });
        addgoNetManager.getInstance().getApi().getSettingGoodsInfo("").enqueue(new addgoNewSimpleHttpCallback<addgoGoodsInfoCfgEntity>(context) {
            @Override
            public void onSuccess(addgoGoodsInfoCfgEntity entity) {
                updateGoodsInfoCfg(entity);
                appCfgH5Json = null;
            }
        });
        addgoNetManager.getInstance().getApi().getDiyWords("").enqueue(new addgoNewSimpleHttpCallback<addgoDiyTextCfgEntity>(context) {
            @Override
            public void onSuccess(addgoDiyTextCfgEntity entity) {
                updateDiyTextCfg(entity);
                appCfgH5Json = null;
            }
        });
        addgoNetManager.getInstance().getApi().getExchConfig("").enqueue(new addgoNewSimpleHttpCallback<addgoExchangeConfigEntity>(context) {
            @Override
            public void onSuccess(addgoExchangeConfigEntity entity) {
                updateExchangeConfig(entity.getConfig());
                appCfgH5Json = null;
            }
        });
    }

    public synchronized void updateAppCfg(addgoAppCfgEntity config) {
        if (config == null) {
            return;
        }
        appCfg = config;
        ArrayList<addgoAppCfgEntity> list = new ArrayList<>();
        list.add(config);
        addgoDataCacheUtils.saveList(addgoBaseApplication.getInstance(), list);
    }

    public synchronized void updateAppCfgH5Json() {
        try {
            JsonObject mMainJsonObject = new JsonObject();

            Gson gson = new Gson();
            JsonObject appCfgObject = TextUtils.isEmpty(addgoCommonConstant.commonCfgJson)
                    ? mergeJsonObjects(mMainJsonObject, gson.toJsonTree(getCommonCfg()).getAsJsonObject())
                    : mergeOrgJson(mMainJsonObject, new JSONObject(addgoCommonConstant.commonCfgJson));

            appCfgObject = mergeJsonObjects(appCfgObject, gson.toJsonTree(getAppCfg()).getAsJsonObject());

            appCfgObject = mergeJsonObjects(appCfgObject, gson.toJsonTree(getDiyTextCfg()).getAsJsonObject());

            appCfgObject = mergeJsonObjects(appCfgObject, gson.toJsonTree(getPlatform()).getAsJsonObject());

            appCfgObject = mergeJsonObjects(appCfgObject, gson.toJsonTree(getExchangeConfig()).getAsJsonObject());

            appCfgObject = mergeJsonObjects(appCfgObject, gson.toJsonTree(getGoodsInfoCfg()).getAsJsonObject());

            addgoAppTemplateEntity.Template template = getAppTemplate().getTemplate();

            if (template != null) {
                appCfgObject.addProperty("template_color_start", template.getColor_start());
                appCfgObject.addProperty("template_color_end", template.getColor_end());
                appCfgObject.addProperty("template_color_ci", template.getColor_ci());
            }

            JsonObject mMainJsonObject2 = new JsonObject();

            mMainJsonObject2.add("appcfg", appCfgObject);
            appCfgH5Json = gson.toJson(mMainJsonObject2);
        } catch (Exception e) {
            e.printStackTrace();
            addgoXxLogUtils.getInstance().log(TAG, "updateAppCfgH5Json error:" + e.toString());
        }
    }

    public synchronized void updateCert(addgoCertEntity cert) {
        this.cert = cert;
        saveCert(cert);
    }

    public synchronized void updateCommonCfg(addgoCommonCfgEntity config) {
        if (config == null) {
            return;
        }
        commonCfg = config;
        ArrayList<addgoCommonCfgEntity> list = new ArrayList<>();
        list.add(config);
        addgoDataCacheUtils.saveList(addgoBaseApplication.getInstance(), list);
    }

    public synchronized void updateDiyTextCfg(addgoDiyTextCfgEntity config) {
        if (config == null) {
            return;
        }

        diyTextCfg = config;
        ArrayList<addgoDiyTextCfgEntity> list = new ArrayList<>();
        list.add(config);
        addgoDataCacheUtils.saveList(addgoBaseApplication.getInstance(), list);
    }

    public synchronized void updateExchangeConfig(addgoExchangeConfigEntity.ExchangeConfigBean config) {
        if (config == null) {
            return;
        }

        exchangeConfig = config;
        ArrayList<addgoExchangeConfigEntity.ExchangeConfigBean> list = new ArrayList<>();
        list.add(config);
        addgoDataCacheUtils.saveList(addgoBaseApplication.getInstance(), list);
    }

    /**
     * 商品信息配置更新
     */
    public synchronized void updateGoodsInfoCfg(addgoGoodsInfoCfgEntity config) {
        if (config == null) {
            return;
        }

        goodsInfoCfg = config;
        ArrayList<addgoGoodsInfoCfgEntity> list = new ArrayList<>();
        list.add(config);
        addgoDataCacheUtils.saveList(addgoBaseApplication.getInstance(), list);
    }

    /**
     * SlideEye设置更新 到内存和缓存中
     */
    public synchronized void updateSlideEye(addgoSlideEyeEntity entity, String account) {
        slideEyeEntity = entity;
        saveSlideEye(slideEyeEntity, account);
    }

    public synchronized void updateMaterialCfg(addgoMaterialCfgEntity.CfgBean cfgBean) {
        if (cfgBean == null) {
            return;
        }

        materialCfg = cfgBean;
        ArrayList<addgoMaterialCfgEntity.CfgBean> list = new ArrayList<>();
        list.add(cfgBean);
        addgoDataCacheUtils.saveList(addgoBaseApplication.getInstance(), list);
    }

    /**
     * 我的页面配置更新，内存和缓存
     */
    public synchronized void updateMinePageConfig(addgoMinePageConfigEntityNew config) {
        minePageConfig = config;
        saveMinePageConfig(config);
    }

    public synchronized void updatePlatform(addgoPlatformEntity config) {
        if (config == null) {
            return;
        }
        platform = config;
        ArrayList<addgoPlatformEntity> list = new ArrayList<>();
        list.add(config);
        addgoDataCacheUtils.saveList(addgoBaseApplication.getInstance(), list);
    }

    public synchronized void updateAppTemplate(addgoAppTemplateEntity config) {
        if (config == null) {
            return;
        }
        appTemplate = config;
        ArrayList<addgoAppTemplateEntity> list = new ArrayList<>();
        list.add(config);
        addgoDataCacheUtils.saveList(addgoBaseApplication.getInstance(), list);
    }

    // 提成缓存读取
    public addgoAgentCfgEntity loadAgentCfg(String account) {
        ArrayList<addgoAgentCfgEntity> list = addgoDataCacheUtils.readList(addgoBaseApplication.getInstance(), addgoAgentCfgEntity.class, account);

        if (list != null && list.size() > 0) {
            agentCfg = list.get(0);
        }

        if (agentCfg == null) {
            agentCfg = new addgoAgentCfgEntity();
        }
        return agentCfg;
    }

    public addgoAppCfgEntity getAppCfg() {
        if (appCfg == null) {
            ArrayList<addgoAppCfgEntity> list = addgoDataCacheUtils.readList(addgoBaseApplication.getInstance(), addgoAppCfgEntity.class);
            if (list == null || list.isEmpty()) {
                appCfg = new addgoAppCfgEntity();
            } else {
                appCfg = list.get(0);
            }
        }
        return appCfg;
    }

    public String getAppCfgH5Json() {
        if (TextUtils.isEmpty(appCfgH5Json)) {
            updateAppCfgH5Json();
        }
        return appCfgH5Json;
    }

    public addgoAppTemplateEntity getAppTemplate() {
        if (appTemplate == null) {
            ArrayList<addgoAppTemplateEntity> list = addgoDataCacheUtils.readList(addgoBaseApplication.getInstance(), addgoAppTemplateEntity.class);
            if (list == null || list.isEmpty()) {
                appTemplate = new addgoAppTemplateEntity();
            } else {
                appTemplate = list.get(0);
            }
        }
        return appTemplate;
    }

    public addgoCSActSettingEntity loadCsActSetting(String account) {
        ArrayList<addgoCSActSettingEntity> list = addgoDataCacheUtils.readList(addgoBaseApplication.getInstance(), addgoCSActSettingEntity.class, account);

        if (list != null && list.size() > 0) {
            csActSetting = list.get(0);
        }

        if (csActSetting == null) {
            csActSetting = new addgoCSActSettingEntity();
        }
        return csActSetting;
    }

    public addgoCertEntity getCert() {
        if (cert == null) {
            cert = new addgoCertEntity();
        }
        return cert;
    }

    public addgoCommonCfgEntity getCommonCfg() {
        if (commonCfg == null) {
            ArrayList<addgoCommonCfgEntity> list = addgoDataCacheUtils.readList(addgoBaseApplication.getInstance(), addgoCommonCfgEntity.class);
            if (list == null || list.isEmpty()) {
                commonCfg = new addgoCommonCfgEntity();
            } else {
                commonCfg = list.get(0);
            }
        }
        return commonCfg;
    }

    public addgoDiyTextCfgEntity getDiyTextCfg() {
        if (diyTextCfg == null) {
            ArrayList<addgoDiyTextCfgEntity> list = addgoDataCacheUtils.readList(addgoBaseApplication.getInstance(), addgoDiyTextCfgEntity.class);
            if (list == null || list.isEmpty()) {
                diyTextCfg = new addgoDiyTextCfgEntity();
            } else {
                diyTextCfg = list.get(0);
            }
        }
        return diyTextCfg;
    }

    public addgoExchangeConfigEntity.ExchangeConfigBean getExchangeConfig() {
        if (exchangeConfig == null) {
            ArrayList<addgoExchangeConfigEntity.ExchangeConfigBean> list = addgoDataCacheUtils.readList(addgoBaseApplication.getInstance(), addgoExchangeConfigEntity.ExchangeConfigBean.class);
            if (list == null || list.isEmpty()) {
                exchangeConfig = new addgoExchangeConfigEntity.ExchangeConfigBean();
            } else {
                exchangeConfig = list.get(0);
            }
        }
        return exchangeConfig;
    }

    public addgoGoodsInfoCfgEntity getGoodsInfoCfg() {
        if (goodsInfoCfg == null) {
            ArrayList<addgoGoodsInfoCfgEntity> list = addgoDataCacheUtils.readList(addgoBaseApplication.getInstance(), addgoGoodsInfoCfgEntity.class);
            if (list == null || list.isEmpty()) {
                goodsInfoCfg = new addgoGoodsInfoCfgEntity();
            } else {
                goodsInfoCfg = list.get(0);
            }
        }
        return goodsInfoCfg;
    }

    // SlideEye 缓存读取
    public addgoSlideEyeEntity loadSlideEye(String account) {
        ArrayList<addgoSlideEyeEntity> list = addgoDataCacheUtils.readList(addgoBaseApplication.getInstance(), addgoSlideEyeEntity.class, account);

        if (list != null && list.size() > 0) {
            slideEyeEntity = list.get(0);
        }

        if (slideEyeEntity == null) {
            slideEyeEntity = new addgoSlideEyeEntity();
        }
        return slideEyeEntity;
    }

    public List<addgoHomeTabBean> buildHomeTabs() {
        List<addgoHomeTabBean> footers = new ArrayList<>();
        addgoAppTemplateEntity.Footer footer = getAppTemplate().getFooter();
        if (footer == null) {
            footer = new addgoAppTemplateEntity.Footer();
        }
        List<addgoRouteInfoBean> extendData = footer.getExtend_data();
        if (extendData != null && extendData.size() > 0) {
            for (int i = 0; i < extendData.size(); i++) {
                addgoHomeTabBean bean = new addgoHomeTabBean();
                addgoRouteInfoBean mRouteInfo = extendData.get(i);
                bean.setPageType(mRouteInfo.getType());
                bean.setName(mRouteInfo.getName());
                bean.setIcon(mRouteInfo.getImage_full());
                bean.setIconSelect(mRouteInfo.getImage_cur_full());
                bean.setFooter_focus_color(mRouteInfo.getFooter_focus_color());

                String mPage = addgoStringUtils.nullToEmpty(mRouteInfo.getPage()); // page的值

                bean.setPage(mPage);
                bean.setExtraData(mRouteInfo.getExt_data());
                bean.setPageName(mRouteInfo.getPage_name());
                footers.add(bean);


                //预加载 底部icon
                addgoImageLoader.preload(addgoBaseApplication.getInstance(), null, mRouteInfo.getImage_full());
                addgoImageLoader.preload(addgoBaseApplication.getInstance(), null, mRouteInfo.getImage_cur_full());

                switch (mRouteInfo.getType()) {
                    case "custom": // 自定义H5
                        bean.setType(9);
                        break;
                    case "uni_mp":
                        bean.setType(19);
                        break;
                    case "outlink":
                    case "apilink":
                    case "apilink_center": // H5页
                        if (mPage.contains("myshop/index") && mPage.contains("#/store/index")) {//H5店铺主页
                            bean.setType(22);
                        } else {
                            bean.setType(10);
                        }
                        break;
                    case "native":
                    case "native_center": { // 原生界面
                        if ("DouQuanPage".equals(mPage)) {
                            bean.setType(8);
                        } else if ("BusinessCollegePge".equals(mPage)) {
                            bean.setType(18);
                        } else if ("MaterialPage".equals(mPage)) {
                            bean.setType(3);
                        } else if ("ClassifyPage".equals(mPage)) {
                            bean.setType(2);
                        } else if ("MyShopPage".equals(mPage)) {
                            bean.setType(11);
                        } else if (TextUtils.equals("DuoMaiShopPage", mPage)) {
                            bean.setType(13);
                        } else if (TextUtils.equals("LiveMainPage", mPage)) {
                            bean.setType(14);
                        } else if (TextUtils.equals("CrazyBuyPage", mPage)) {
                            bean.setType(15);
                        } else if (TextUtils.equals("taobaoRanking", mPage)) {
                            bean.setType(23);
                        } else if (TextUtils.equals("DouYinRanking", mPage)) {
                            bean.setType(24);
                        } else if (TextUtils.equals("TimeLimitBuyPage", mPage)) {
                            bean.setType(16);
                        } else if (TextUtils.equals("BrandGoodsPage", mPage)) {
                            bean.setType(17);
                        } else if (TextUtils.equals("MeituanGroupBuyPage", mPage)) {
                            bean.setType(20);
                        }
                    }
                    break;
                    case "miniprogram":// 小程序
                        bean.setType(21);
                        break;
                    case "app":// app本地页面
                        if ("widget://html/frame0.html".equals(mPage)) {
                            bean.setType(1);
                        } else if ("widget://html/frame4.html".equals(mPage)) {
                            bean.setType(4);
                        } else if ("".equals(mPage)) {
                            bean.setType(-1);
                        }
                        break;
                    case "goods":
                        bean.setType(12);
                        break;
                }


            }

        }

        return footers;

    }

    public List<addgoAppTemplateEntity.Index> getIndexList() {

        List<addgoAppTemplateEntity.Index> index = getAppTemplate().getIndex();
        if (index == null) {
            return new ArrayList<>();
        }
        return index;
    }

    // 登录配置 缓存读取
    public addgoLoginCfgEntity loadLoginCfg(String account) {
        ArrayList<addgoLoginCfgEntity> list = addgoDataCacheUtils.readList(addgoBaseApplication.getInstance(), addgoLoginCfgEntity.class, account);

        if (list != null && list.size() > 0) {
            loginCfg = list.get(0);
        }

        if (loginCfg == null) {
            loginCfg = new addgoLoginCfgEntity();
        }
        return loginCfg;
    }

    public Integer getCiColor() {
        addgoAppTemplateEntity.Template template = getAppTemplate().getTemplate();
        if (template == null) {
            return 0;
        }
        return addgoColorUtils.parseColor(template.getColor_ci());
    }

    public Integer getGradientMidColor() {
        addgoAppTemplateEntity.Template template = getAppTemplate().getTemplate();
        if (template == null) {
            return 0;
        }
        return addgoColorUtils.blendColors(addgoColorUtils.parseColor(template.getColor_start()), addgoColorUtils.parseColor(template.getColor_end()), 0.5f);
    }

    public Integer getStartColor() {
        addgoAppTemplateEntity.Template template = getAppTemplate().getTemplate();
        if (template == null) {
            return 0;
        }
        return addgoColorUtils.parseColor(template.getColor_start());
    }

    public addgoMaterialCfgEntity.CfgBean getMaterialCfg() {
        if (materialCfg == null) {
            ArrayList<addgoMaterialCfgEntity.CfgBean> list = addgoDataCacheUtils.readList(addgoBaseApplication.getInstance(), addgoMaterialCfgEntity.CfgBean.class);
            if (list == null || list.isEmpty()) {
                materialCfg = new addgoMaterialCfgEntity.CfgBean();
            } else {
                materialCfg = list.get(0);
            }
        }
        return materialCfg;
    }

    public addgoMinePageConfigEntityNew getMinePageConfig() {
        if (minePageConfig == null) {
            minePageConfig = new addgoMinePageConfigEntityNew();
        }
        return minePageConfig;
    }

    public addgoPlatformEntity getPlatform() {
        if (platform == null) {
            ArrayList<addgoPlatformEntity> list = addgoDataCacheUtils.readList(addgoBaseApplication.getInstance(), addgoPlatformEntity.class);
            if (list == null || list.isEmpty()) {
                platform = new addgoPlatformEntity();
            } else {
                platform = list.get(0);
            }
        }
        return platform;
    }

    /**
     * 是否开启置灰
     */
    public boolean isAppSetGrey() {
        if (greyState == -1) {
            greyState = getInstance().getAppCfg().getApp_set_grey();
        }
        return greyState == 1;
    }

    public final void loadMinePageConfig() {
        ArrayList<addgoMinePageConfigEntityNew> list = addgoDataCacheUtils.readList(addgoBaseApplication.getInstance(), addgoMinePageConfigEntityNew.class);
        if (list == null || list.isEmpty()) {
            minePageConfig = new addgoMinePageConfigEntityNew();
        } else {
            minePageConfig = list.get(0);
        }
    }

    public boolean isIosBindVersion() {
        String mStyleType = addgoStringUtils.nullToEmpty(getAppCfg().getIos_bind_version());

        return TextUtils.equals(addgoCommonConstants.appVersion, mStyleType);
    }


    public boolean isHeaderStyleOne() {
        addgoAppTemplateEntity.Template template = getAppTemplate().getTemplate();

        boolean isHeaderStyleOne = false;
        if (template != null) {
            String mStyleType = addgoStringUtils.nullToEmpty(template.getHeader_type());

            isHeaderStyleOne = TextUtils.equals(mStyleType, "1");

        }


        return isHeaderStyleOne;
    }

    public final JsonObject mergeJsonObjects(JsonObject target, JsonObject source) {
        if (source == null) {
            return target;
        }
        try {
            for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
                target.add(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
            addgoXxLogUtils.getInstance().log(TAG, "mergeBean  error:" + e.toString());
        }
        return target;
    }

    /** The search settings: members of the app config. */
    public addgoSearchCfgEntity getSearchCfg() {
        return getAppCfg();
    }

    public boolean isHotListHidden() {
        return getSearchCfg().getHot_list_hidden() == 1;
    }

    /** The border colour of the search box: the theme's start colour. */
    public int getStrokeColor() {
        addgoAppTemplateEntity.Template template = getAppTemplate().getTemplate();
        return addgoColorUtils.parseColor(template == null ? null : template.getColor_start());
    }

    /** Taobao goods open as a web page when the Taobao app is missing. */
    public boolean isTaobaoWebFallback() {
        return getAppCfg().getTaobao_web_fallback() == 1;
    }

    /** The "share +N" award hint is hidden on the details page. */
    public boolean isShareAwardHidden() {
        return getAppCfg().getShare_award_hidden() == 1;
    }
}
