package com.belrovio.manager;

import android.text.TextUtils;

import com.belrovio.DHCC_BaseApplication;
import com.belrovio.DHCC_CommonConstant;
import com.belrovio.config.DHCC_CommonConstants;
import com.belrovio.entity.DHCC_AgentCfgEntity;
import com.belrovio.entity.DHCC_AppCfgEntity;
import com.belrovio.entity.DHCC_AppTemplateEntity;
import com.belrovio.entity.DHCC_CSActSettingEntity;
import com.belrovio.entity.DHCC_CertEntity;
import com.belrovio.entity.DHCC_CommonCfgEntity;
import com.belrovio.entity.DHCC_DiyTextCfgEntity;
import com.belrovio.entity.DHCC_ExchangeConfigEntity;
import com.belrovio.entity.DHCC_GoodsInfoCfgEntity;
import com.belrovio.entity.DHCC_HomeTabBean;
import com.belrovio.entity.DHCC_LoginCfgEntity;
import com.belrovio.entity.DHCC_MaterialCfgEntity;
import com.belrovio.entity.DHCC_MinePageConfigEntityNew;
import com.belrovio.entity.DHCC_PlatformEntity;
import com.belrovio.entity.DHCC_SlideEyeEntity;
import com.belrovio.entity.common.DHCC_RouteInfoBean;
import com.belrovio.image.DHCC_ImageLoader;
import com.belrovio.util.DHCC_ColorUtils;
import com.belrovio.util.DHCC_DataCacheUtils;
import com.belrovio.util.DHCC_StringUtils;
import com.belrovio.util.log.DHCC_XxLogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DHCC_AppConfigManager {

    //配置信息缓存在内存中，避免频繁读取磁盘缓存

    public DHCC_AgentCfgEntity agentCfg;//提成设置信息
    public DHCC_CSActSettingEntity csActSetting;
    public DHCC_CertEntity cert;
    public DHCC_AppCfgEntity appCfg;
    public DHCC_AppTemplateEntity appTemplate;

    public String appCfgH5Json;
    public DHCC_LoginCfgEntity loginCfg;
    public DHCC_MinePageConfigEntityNew minePageConfig;
    public DHCC_CommonCfgEntity commonCfg;
    public DHCC_ExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public DHCC_DiyTextCfgEntity diyTextCfg;
    public DHCC_PlatformEntity platform;//平台信息配置
    public DHCC_SlideEyeEntity slideEyeEntity;
    public DHCC_GoodsInfoCfgEntity goodsInfoCfg;
    public DHCC_MaterialCfgEntity.CfgBean materialCfg;
    public int greyState = -1;

    public static final String TAG = "AppConfigManager";

    public static class InstanceFactory {
        public static DHCC_AppConfigManager instance = new DHCC_AppConfigManager();

        public static DHCC_AppConfigManager getInstance() {
            return instance;
        }
    }

    public static DHCC_AppConfigManager getInstance() {
        return InstanceFactory.getInstance();
    }

    public DHCC_AppConfigManager() {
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
            DHCC_XxLogUtils.b().a(TAG, "mergeBean2 error:" + e.toString());
        }
        return target;
    }

    public void resetGreyState() {
        greyState = -1;
    }


    /**
     * 保存提成设置 到缓存中
     */
    public final void saveAgentCfg(DHCC_AgentCfgEntity entity, String account) {
        ArrayList<DHCC_AgentCfgEntity> list = new ArrayList<>();
        list.add(entity);
        DHCC_DataCacheUtils.h(DHCC_BaseApplication.getInstance(), list, account);
    }

    /**
     * 保存活动设置 到内存和缓存中
     */
    public synchronized void saveCsActSetting(DHCC_CSActSettingEntity entity, String account) {
        csActSetting = entity;
        ArrayList<DHCC_CSActSettingEntity> list = new ArrayList<>();
        list.add(entity);
        DHCC_DataCacheUtils.h(DHCC_BaseApplication.getInstance(), list, account);
    }

    /**
     * 保存证书 到缓存中
     */
    public final void saveCert(DHCC_CertEntity entity) {
        ArrayList<DHCC_CertEntity> list = new ArrayList<>();
        list.add(entity);
        DHCC_DataCacheUtils.g(DHCC_BaseApplication.getInstance(), list);
    }

    /**
     * 保存SlideEye设置 到缓存中
     */
    public final void saveSlideEye(DHCC_SlideEyeEntity entity, String account) {
        ArrayList<DHCC_SlideEyeEntity> list = new ArrayList<>();
        list.add(entity);
        DHCC_DataCacheUtils.h(DHCC_BaseApplication.getInstance(), list, account);
    }

    /**
     * 登录配置
     */
    public synchronized void saveLoginCfg(DHCC_LoginCfgEntity entity, String account) {
        loginCfg = entity;
        ArrayList<DHCC_LoginCfgEntity> list = new ArrayList<>();
        list.add(entity);
        DHCC_DataCacheUtils.h(DHCC_BaseApplication.getInstance(), list, account);
    }

    /**
     * 保存我的页面配置 到缓存中
     */
    public final void saveMinePageConfig(DHCC_MinePageConfigEntityNew entity) {
        ArrayList<DHCC_MinePageConfigEntityNew> list = new ArrayList<>();
        list.add(entity);
        DHCC_DataCacheUtils.g(DHCC_BaseApplication.getInstance(), list);
    }


    /**
     * 提成设置更新 到内存和缓存中
     */
    public synchronized void updateAgentCfg(DHCC_AgentCfgEntity entity, String account) {
        agentCfg = entity;
        saveAgentCfg(agentCfg, account);
    }

    public synchronized void updateAppCfg(DHCC_AppCfgEntity config) {
        if (config == null) {
            return;
        }
        appCfg = config;
        ArrayList<DHCC_AppCfgEntity> list = new ArrayList<>();
        list.add(config);
        DHCC_DataCacheUtils.g(DHCC_BaseApplication.getInstance(), list);
    }

    public synchronized void updateAppCfgH5Json() {
        try {
            JsonObject mMainJsonObject = new JsonObject();

            Gson gson = new Gson();
            JsonObject appCfgObject = TextUtils.isEmpty(DHCC_CommonConstant.A)
                    ? mergeJsonObjects(mMainJsonObject, gson.toJsonTree(getCommonCfg()).getAsJsonObject())
                    : mergeOrgJson(mMainJsonObject, new JSONObject(DHCC_CommonConstant.A));

            appCfgObject = mergeJsonObjects(appCfgObject, gson.toJsonTree(getAppCfg()).getAsJsonObject());

            appCfgObject = mergeJsonObjects(appCfgObject, gson.toJsonTree(getDiyTextCfg()).getAsJsonObject());

            appCfgObject = mergeJsonObjects(appCfgObject, gson.toJsonTree(getPlatform()).getAsJsonObject());

            appCfgObject = mergeJsonObjects(appCfgObject, gson.toJsonTree(getExchangeConfig()).getAsJsonObject());

            appCfgObject = mergeJsonObjects(appCfgObject, gson.toJsonTree(getGoodsInfoCfg()).getAsJsonObject());

            DHCC_AppTemplateEntity.Template template = getAppTemplate().getTemplate();

            appCfgObject.addProperty("template_color_start", template.getColor_start());
            appCfgObject.addProperty("template_color_end", template.getColor_end());
            appCfgObject.addProperty("template_color_ci", template.getColor_ci());

            JsonObject mMainJsonObject2 = new JsonObject();

            mMainJsonObject2.add("appcfg", appCfgObject);
            appCfgH5Json = gson.toJson(mMainJsonObject2);
        } catch (Exception e) {
            e.printStackTrace();
            DHCC_XxLogUtils.b().a(TAG, "updateAppCfgH5Json error:" + e.toString());
        }
    }

    public synchronized void updateCert(DHCC_CertEntity cert) {
        this.cert = cert;
        saveCert(cert);
    }

    public synchronized void updateCommonCfg(DHCC_CommonCfgEntity config) {
        if (config == null) {
            return;
        }
        commonCfg = config;
        ArrayList<DHCC_CommonCfgEntity> list = new ArrayList<>();
        list.add(config);
        DHCC_DataCacheUtils.g(DHCC_BaseApplication.getInstance(), list);
    }

    public synchronized void updateDiyTextCfg(DHCC_DiyTextCfgEntity config) {
        if (config == null) {
            return;
        }

        diyTextCfg = config;
        ArrayList<DHCC_DiyTextCfgEntity> list = new ArrayList<>();
        list.add(config);
        DHCC_DataCacheUtils.g(DHCC_BaseApplication.getInstance(), list);
    }

    public synchronized void updateExchangeConfig(DHCC_ExchangeConfigEntity.ExchangeConfigBean config) {
        if (config == null) {
            return;
        }

        exchangeConfig = config;
        ArrayList<DHCC_ExchangeConfigEntity.ExchangeConfigBean> list = new ArrayList<>();
        list.add(config);
        DHCC_DataCacheUtils.g(DHCC_BaseApplication.getInstance(), list);
    }

    /**
     * 商品信息配置更新
     */
    public synchronized void updateGoodsInfoCfg(DHCC_GoodsInfoCfgEntity config) {
        if (config == null) {
            return;
        }

        goodsInfoCfg = config;
        ArrayList<DHCC_GoodsInfoCfgEntity> list = new ArrayList<>();
        list.add(config);
        DHCC_DataCacheUtils.g(DHCC_BaseApplication.getInstance(), list);
    }

    /**
     * SlideEye设置更新 到内存和缓存中
     */
    public synchronized void updateSlideEye(DHCC_SlideEyeEntity entity, String account) {
        slideEyeEntity = entity;
        saveSlideEye(slideEyeEntity, account);
    }

    public synchronized void updateMaterialCfg(DHCC_MaterialCfgEntity.CfgBean cfgBean) {
        if (cfgBean == null) {
            return;
        }

        materialCfg = cfgBean;
        ArrayList<DHCC_MaterialCfgEntity.CfgBean> list = new ArrayList<>();
        list.add(cfgBean);
        DHCC_DataCacheUtils.g(DHCC_BaseApplication.getInstance(), list);
    }

    /**
     * 我的页面配置更新，内存和缓存
     */
    public synchronized void updateMinePageConfig(DHCC_MinePageConfigEntityNew config) {
        minePageConfig = config;
        saveMinePageConfig(config);
    }

    public synchronized void updatePlatform(DHCC_PlatformEntity config) {
        if (config == null) {
            return;
        }
        platform = config;
        ArrayList<DHCC_PlatformEntity> list = new ArrayList<>();
        list.add(config);
        DHCC_DataCacheUtils.g(DHCC_BaseApplication.getInstance(), list);
    }

    public synchronized void updateAppTemplate(DHCC_AppTemplateEntity config) {
        if (config == null) {
            return;
        }
        appTemplate = config;
        ArrayList<DHCC_AppTemplateEntity> list = new ArrayList<>();
        list.add(config);
        DHCC_DataCacheUtils.g(DHCC_BaseApplication.getInstance(), list);
    }

    // 提成缓存读取
    public DHCC_AgentCfgEntity loadAgentCfg(String account) {
        ArrayList<DHCC_AgentCfgEntity> list = DHCC_DataCacheUtils.f(DHCC_BaseApplication.getInstance(), DHCC_AgentCfgEntity.class, account);

        if (list != null && list.size() > 0) {
            agentCfg = list.get(0);
        }

        if (agentCfg == null) {
            agentCfg = new DHCC_AgentCfgEntity();
        }
        return agentCfg;
    }

    public DHCC_AppCfgEntity getAppCfg() {
        if (appCfg == null) {
            ArrayList<DHCC_AppCfgEntity> list = DHCC_DataCacheUtils.e(DHCC_BaseApplication.getInstance(), DHCC_AppCfgEntity.class);
            if (list == null || list.isEmpty()) {
                appCfg = new DHCC_AppCfgEntity();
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

    public DHCC_AppTemplateEntity getAppTemplate() {
        if (appTemplate == null) {
            ArrayList<DHCC_AppTemplateEntity> list = DHCC_DataCacheUtils.e(DHCC_BaseApplication.getInstance(), DHCC_AppTemplateEntity.class);
            if (list == null || list.isEmpty()) {
                appTemplate = new DHCC_AppTemplateEntity();
            } else {
                appTemplate = list.get(0);
            }
        }
        return appTemplate;
    }

    public DHCC_CSActSettingEntity loadCsActSetting(String account) {
        ArrayList<DHCC_CSActSettingEntity> list = DHCC_DataCacheUtils.f(DHCC_BaseApplication.getInstance(), DHCC_CSActSettingEntity.class, account);

        if (list != null && list.size() > 0) {
            csActSetting = list.get(0);
        }

        if (csActSetting == null) {
            csActSetting = new DHCC_CSActSettingEntity();
        }
        return csActSetting;
    }

    public DHCC_CertEntity getCert() {
        if (cert == null) {
            cert = new DHCC_CertEntity();
        }
        return cert;
    }

    public DHCC_CommonCfgEntity getCommonCfg() {
        if (commonCfg == null) {
            ArrayList<DHCC_CommonCfgEntity> list = DHCC_DataCacheUtils.e(DHCC_BaseApplication.getInstance(), DHCC_CommonCfgEntity.class);
            if (list == null || list.isEmpty()) {
                commonCfg = new DHCC_CommonCfgEntity();
            } else {
                commonCfg = list.get(0);
            }
        }
        return commonCfg;
    }

    public DHCC_DiyTextCfgEntity getDiyTextCfg() {
        if (diyTextCfg == null) {
            ArrayList<DHCC_DiyTextCfgEntity> list = DHCC_DataCacheUtils.e(DHCC_BaseApplication.getInstance(), DHCC_DiyTextCfgEntity.class);
            if (list == null || list.isEmpty()) {
                diyTextCfg = new DHCC_DiyTextCfgEntity();
            } else {
                diyTextCfg = list.get(0);
            }
        }
        return diyTextCfg;
    }

    public DHCC_ExchangeConfigEntity.ExchangeConfigBean getExchangeConfig() {
        if (exchangeConfig == null) {
            ArrayList<DHCC_ExchangeConfigEntity.ExchangeConfigBean> list = DHCC_DataCacheUtils.e(DHCC_BaseApplication.getInstance(), DHCC_ExchangeConfigEntity.ExchangeConfigBean.class);
            if (list == null || list.isEmpty()) {
                exchangeConfig = new DHCC_ExchangeConfigEntity.ExchangeConfigBean();
            } else {
                exchangeConfig = list.get(0);
            }
        }
        return exchangeConfig;
    }

    public DHCC_GoodsInfoCfgEntity getGoodsInfoCfg() {
        if (goodsInfoCfg == null) {
            ArrayList<DHCC_GoodsInfoCfgEntity> list = DHCC_DataCacheUtils.e(DHCC_BaseApplication.getInstance(), DHCC_GoodsInfoCfgEntity.class);
            if (list == null || list.isEmpty()) {
                goodsInfoCfg = new DHCC_GoodsInfoCfgEntity();
            } else {
                goodsInfoCfg = list.get(0);
            }
        }
        return goodsInfoCfg;
    }

    // SlideEye 缓存读取
    public DHCC_SlideEyeEntity loadSlideEye(String account) {
        ArrayList<DHCC_SlideEyeEntity> list = DHCC_DataCacheUtils.f(DHCC_BaseApplication.getInstance(), DHCC_SlideEyeEntity.class, account);

        if (list != null && list.size() > 0) {
            slideEyeEntity = list.get(0);
        }

        if (slideEyeEntity == null) {
            slideEyeEntity = new DHCC_SlideEyeEntity();
        }
        return slideEyeEntity;
    }

    public List<DHCC_HomeTabBean> buildHomeTabs() {
        List<DHCC_HomeTabBean> footers = new ArrayList<>();
        DHCC_AppTemplateEntity.Footer footer = getAppTemplate().getFooter();
        if (footer == null) {
            footer = new DHCC_AppTemplateEntity.Footer();
        }
        List<DHCC_RouteInfoBean> extendData = footer.getExtend_data();
        if (extendData != null && extendData.size() > 0) {
            for (int i = 0; i < extendData.size(); i++) {
                DHCC_HomeTabBean bean = new DHCC_HomeTabBean();
                DHCC_RouteInfoBean mRouteInfo = extendData.get(i);
                bean.setPageType(mRouteInfo.getType());
                bean.setName(mRouteInfo.getName());
                bean.setIcon(mRouteInfo.getImage_full());
                bean.setIconSelect(mRouteInfo.getImage_cur_full());
                bean.setFooter_focus_color(mRouteInfo.getFooter_focus_color());

                String mPage = DHCC_StringUtils.j(mRouteInfo.getPage()); // page的值

                bean.setPage(mPage);
                bean.setExtraData(mRouteInfo.getExt_data());
                bean.setPageName(mRouteInfo.getPage_name());
                footers.add(bean);


                //预加载 底部icon
                DHCC_ImageLoader.g(DHCC_BaseApplication.getInstance(), null, mRouteInfo.getImage_full());
                DHCC_ImageLoader.g(DHCC_BaseApplication.getInstance(), null, mRouteInfo.getImage_cur_full());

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

    public List<DHCC_AppTemplateEntity.Index> getIndexList() {

        List<DHCC_AppTemplateEntity.Index> index = getAppTemplate().getIndex();
        if (index == null) {
            return new ArrayList<>();
        }
        return index;
    }

    // 登录配置 缓存读取
    public DHCC_LoginCfgEntity loadLoginCfg(String account) {
        ArrayList<DHCC_LoginCfgEntity> list = DHCC_DataCacheUtils.f(DHCC_BaseApplication.getInstance(), DHCC_LoginCfgEntity.class, account);

        if (list != null && list.size() > 0) {
            loginCfg = list.get(0);
        }

        if (loginCfg == null) {
            loginCfg = new DHCC_LoginCfgEntity();
        }
        return loginCfg;
    }

    public Integer getCiColor() {
        DHCC_AppTemplateEntity.Template template = getAppTemplate().getTemplate();
        if (template == null) {
            return 0;
        }
        return DHCC_ColorUtils.e(template.getColor_ci());
    }

    public Integer getGradientMidColor() {
        DHCC_AppTemplateEntity.Template template = getAppTemplate().getTemplate();
        if (template == null) {
            return 0;
        }
        return DHCC_ColorUtils.b(DHCC_ColorUtils.e(template.getColor_start()), DHCC_ColorUtils.e(template.getColor_end()), 0.5f);
    }

    public Integer getStartColor() {
        DHCC_AppTemplateEntity.Template template = getAppTemplate().getTemplate();
        if (template == null) {
            return 0;
        }
        return DHCC_ColorUtils.e(template.getColor_start());
    }

    public DHCC_MaterialCfgEntity.CfgBean getMaterialCfg() {
        if (materialCfg == null) {
            ArrayList<DHCC_MaterialCfgEntity.CfgBean> list = DHCC_DataCacheUtils.e(DHCC_BaseApplication.getInstance(), DHCC_MaterialCfgEntity.CfgBean.class);
            if (list == null || list.isEmpty()) {
                materialCfg = new DHCC_MaterialCfgEntity.CfgBean();
            } else {
                materialCfg = list.get(0);
            }
        }
        return materialCfg;
    }

    public DHCC_MinePageConfigEntityNew getMinePageConfig() {
        if (minePageConfig == null) {
            minePageConfig = new DHCC_MinePageConfigEntityNew();
        }
        return minePageConfig;
    }

    public DHCC_PlatformEntity getPlatform() {
        if (platform == null) {
            ArrayList<DHCC_PlatformEntity> list = DHCC_DataCacheUtils.e(DHCC_BaseApplication.getInstance(), DHCC_PlatformEntity.class);
            if (list == null || list.isEmpty()) {
                platform = new DHCC_PlatformEntity();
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
        ArrayList<DHCC_MinePageConfigEntityNew> list = DHCC_DataCacheUtils.e(DHCC_BaseApplication.getInstance(), DHCC_MinePageConfigEntityNew.class);
        if (list == null || list.isEmpty()) {
            minePageConfig = new DHCC_MinePageConfigEntityNew();
        } else {
            minePageConfig = list.get(0);
        }
    }

    public boolean isIosBindVersion() {
        String mStyleType = DHCC_StringUtils.j(getAppCfg().getIos_bind_version());

        return TextUtils.equals(DHCC_CommonConstants.h, mStyleType);
    }


    public boolean isHeaderStyleOne() {
        DHCC_AppTemplateEntity.Template template = getAppTemplate().getTemplate();

        boolean isHeaderStyleOne = false;
        if (template != null) {
            String mStyleType = DHCC_StringUtils.j(template.getHeader_type());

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
            DHCC_XxLogUtils.b().a(TAG, "mergeBean  error:" + e.toString());
        }
        return target;
    }
}
