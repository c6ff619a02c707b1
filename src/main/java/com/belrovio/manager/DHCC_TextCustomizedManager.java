package com.belrovio.manager;

import android.content.Context;

import com.belrovio.DHCC_BaseApplication;
import com.belrovio.entity.DHCC_PersonalizeEntity;
import com.belrovio.util.DHCC_DataCacheUtils;
import com.belrovio.util.log.DHCC_XxLogUtils;
import com.belrovio.util.net.DHCC_NetManager;
import com.belrovio.util.net.DHCC_NewSimpleHttpCallback;

import java.util.ArrayList;
import java.util.List;

public class DHCC_TextCustomizedManager {

    public static final String TAG = "TextCustomizedManager";
    public static DHCC_PersonalizeEntity.ConfigBean cachedConfig;

    public interface OnCallBackListener {
        void onFinished();
    }

    // Always on; the disabled branch in refreshConfig is kept for completeness.
    public static boolean isEnabled() {
        return true;
    }

    public static void refreshConfig(final Context context, final OnCallBackListener callback) {
        if (!isEnabled()) {
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        DHCC_NetManager.getInstance().getApiService().getPersonalize("")
                .enqueue(new DHCC_NewSimpleHttpCallback<DHCC_PersonalizeEntity>(context) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        DHCC_XxLogUtils.getInstance().log(this.getClass().getSimpleName(), "personalize error:" + code + "=" + msg);
                        DHCC_DataCacheUtils.deleteCache(context, DHCC_PersonalizeEntity.ConfigBean.class);
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }

                    @Override
                    public void onSuccess(DHCC_PersonalizeEntity entity) {
                        super.onSuccess(entity);
                        DHCC_PersonalizeEntity.ConfigBean bean = entity.getConfig();
                        cachedConfig = bean;
                        if (bean != null) {
                            List<DHCC_PersonalizeEntity.ConfigBean> data = new ArrayList<>();
                            data.add(bean);
                            DHCC_DataCacheUtils.saveCache(context, data);
                        }
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }
                });
    }

    // Returns the in-memory config, falling back to the disk cache.
    public static DHCC_PersonalizeEntity.ConfigBean getConfig() {
        if (cachedConfig != null) {
            return cachedConfig;
        }
        try {
            @SuppressWarnings("unchecked")
            List<DHCC_PersonalizeEntity.ConfigBean> bean = (List<DHCC_PersonalizeEntity.ConfigBean>) DHCC_DataCacheUtils.readCache(DHCC_BaseApplication.getInstance(), DHCC_PersonalizeEntity.ConfigBean.class);
            if (bean != null && bean.size() > 0) {
                DHCC_PersonalizeEntity.ConfigBean result = bean.get(0);
                return result != null ? result : new  DHCC_PersonalizeEntity.ConfigBean();
            }
        } catch (Exception e) {
            e.printStackTrace();
            DHCC_XxLogUtils.getInstance().log(TAG, "getCfgEntity error:" + e.toString());
        }
        return null;
    }

    public static String getWithdrawTotalText() {
        String withdrawTotalText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeProfitBean personalizeProfitBean = bean.getPersonalize_profit();
            if (personalizeProfitBean != null) {
                withdrawTotalText = personalizeProfitBean.getWithdraw_total_text();
            }
        }
        return withdrawTotalText;
    }

    public static String getMoneyTotalText() {
        String moneyTotalText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeWithdrawBean personalizeWithdrawBean = bean.getPersonalize_withdraw();
            if (personalizeWithdrawBean != null) {
                moneyTotalText = personalizeWithdrawBean.getMoney_total_text();
            }
        }
        return moneyTotalText;
    }

    public static String getCreditText() {
        String withdrawTotalText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeWithdrawBean personalizeWithdrawBean = bean.getPersonalize_withdraw();
            if (personalizeWithdrawBean != null) {
                withdrawTotalText = personalizeWithdrawBean.getCredit_text();
            }
        }
        return withdrawTotalText;
    }

    public static String getShengText() {
        String shengText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeGoodsBean personalizeGoodsBean = bean.getPersonalize_goods();
            if (personalizeGoodsBean != null) {
                shengText = personalizeGoodsBean.getSheng_text();
            }
        }
        return shengText;
    }


    public static String getCommissionText() {
        String commissionText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeGoodsBean personalizeGoodsBean = bean.getPersonalize_goods();
            if (personalizeGoodsBean != null) {
                commissionText = personalizeGoodsBean.getCommission_text();
            }
        }
        return commissionText;
    }

    public static String getOthersShopShengDesc() {
        String othersShopShengDesc = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.OtherBean otherBean = bean.getOthers();
            if (otherBean != null) {
                othersShopShengDesc = otherBean.getC_others_shop_sheng_desc();
            }
        }
        return othersShopShengDesc;
    }

    public static String getOthersShopFanDesc() {
        String othersShopFanDesc = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.OtherBean otherBean = bean.getOthers();
            if (otherBean != null) {
                othersShopFanDesc = otherBean.getC_others_shop_fan_desc();
            }
        }
        return othersShopFanDesc;
    }

    public static String getCreditTotalText() {
        String creditTotalText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeProfitBean personalizeProfitBean = bean.getPersonalize_profit();
            if (personalizeProfitBean != null) {
                creditTotalText = personalizeProfitBean.getCredit_total_text();
            }
        }
        return creditTotalText;
    }

    public static String getUnsettlementText() {
        String unsettlementText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeProfitBean personalizeProfitBean = bean.getPersonalize_profit();
            if (personalizeProfitBean != null) {
                unsettlementText = personalizeProfitBean.getUnsettlement_text();
            }
        }
        return unsettlementText;
    }

    public static String getProfitCreditText() {
        String profitCreditText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeProfitBean personalizeProfitBean = bean.getPersonalize_profit();
            if (personalizeProfitBean != null) {
                profitCreditText = personalizeProfitBean.getCredit_text();
            }
        }
        return profitCreditText;
    }

    public static String getSettlementText() {
        String settlementText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeProfitBean personalizeProfitBean = bean.getPersonalize_profit();
            if (personalizeProfitBean != null) {
                settlementText = personalizeProfitBean.getSettlement_text();
            }
        }
        return settlementText;
    }

    public static String getReportSwitch() {
        String reportSwitch = "1";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.OtherBean otherBean = bean.getOthers();
            if (otherBean != null) {
                reportSwitch = otherBean.getC_others_report_switch();
            }
        }
        return reportSwitch;
    }

    public static String getWithdrawSwitch() {
        String withdrawSwitch = "1";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.OtherBean otherBean = bean.getOthers();
            if (otherBean != null) {
                withdrawSwitch = otherBean.getC_others_withdraw_switch();
            }
        }
        return withdrawSwitch;
    }

    public static String getEstimatedProfitText() {
        String estimatedProfitText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeOrderBean personalizeOrderBean = bean.getPersonalize_order();
            if (personalizeOrderBean != null) {
                estimatedProfitText = personalizeOrderBean.getEstimated_profit_text();
            }
        }
        return estimatedProfitText;
    }

    public static String getEstimatedText() {
        String estimatedText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeProfitBean personalizeProfitBean = bean.getPersonalize_profit();
            if (personalizeProfitBean != null) {
                estimatedText = personalizeProfitBean.getEstimated_text();
            }
        }
        return estimatedText;
    }

    public static String getProfitOrderDesc() {
        String profitOrderDesc = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.GeneralBean generalBean = bean.getGeneral();
            if (generalBean != null) {
                profitOrderDesc = generalBean.getProfit_order_desc();
            }
        }
        return profitOrderDesc;
    }
    public static String getProfitTeamOrderDesc() {
        String profitTeamOrderDesc = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.GeneralBean generalBean = bean.getGeneral();
            if (generalBean != null) {
                profitTeamOrderDesc = generalBean.getProfit_team_order_desc();
            }
        }
        return profitTeamOrderDesc;
    }

    public static String getFanText() {
        String fanText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeGoodsBean personalizeGoodsBean = bean.getPersonalize_goods();
            if (personalizeGoodsBean != null) {
                fanText = personalizeGoodsBean.getFan_text();
            }
        }
        return fanText;
    }

    public static String getTeamOrderTopDesc() {
        String teamOrderTopDesc = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.GeneralBean generalBean = bean.getGeneral();
            if (generalBean != null) {
                teamOrderTopDesc = generalBean.getTeam_order_top_desc();
            }
        }
        return teamOrderTopDesc;
    }

    public static String getTeamEstimatedText() {
        String teamEstimatedText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeOrderBean personalizeOrderBean = bean.getPersonalize_order();
            if (personalizeOrderBean != null) {
                teamEstimatedText = personalizeOrderBean.getTeam_estimated_text();
            }
        }
        return teamEstimatedText;
    }

    public static String getUpgradeText() {
        String upgradeText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeGoodsBean personalizeGoodsBean = bean.getPersonalize_goods();
            if (personalizeGoodsBean != null) {
                upgradeText = personalizeGoodsBean.getUpgrade_text();
            }
        }
        return upgradeText;
    }

    public static String getWithdrawMoneyText() {
        String withdrawMoneyText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeWithdrawBean personalizeWithdrawBean = bean.getPersonalize_withdraw();
            if (personalizeWithdrawBean != null) {
                withdrawMoneyText = personalizeWithdrawBean.getWithdraw_money_text();
            }
        }
        return withdrawMoneyText;
    }

    public static String getCustomMoneyText() {
        String withdrawMoneyText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeWithdrawBean personalizeWithdrawBean = bean.getPersonalize_withdraw();
            if (personalizeWithdrawBean != null) {
                withdrawMoneyText = personalizeWithdrawBean.getCustom_money_text();
            }
        }
        return withdrawMoneyText;
    }

    public static String getWithdrawMoneyTotalText() {
        String withdrawMoneyTotalText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeWithdrawBean personalizeWithdrawBean = bean.getPersonalize_withdraw();
            if (personalizeWithdrawBean != null) {
                withdrawMoneyTotalText = personalizeWithdrawBean.getMoney_total_text();
            }
        }
        return withdrawMoneyTotalText;
    }

    public static String getMoneyText() {
        String moneyText = "";
        DHCC_PersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            DHCC_PersonalizeEntity.ConfigBean.PersonalizeWithdrawBean personalizeWithdrawBean = bean.getPersonalize_withdraw();
            if (personalizeWithdrawBean != null) {
                moneyText = personalizeWithdrawBean.getMoney_text();
            }
        }
        return moneyText;
    }

}
