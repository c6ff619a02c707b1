package com.belrovio.manager;

import android.content.Context;

import com.belrovio.addgoBaseApplication;
import com.belrovio.entity.addgoPersonalizeEntity;
import com.belrovio.util.addgoDataCacheUtils;
import com.belrovio.util.log.addgoXxLogUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;

import java.util.ArrayList;
import java.util.List;

public class addgoTextCustomizedManager {

    public static final String TAG = "TextCustomizedManager";
    public static addgoPersonalizeEntity.ConfigBean cachedConfig;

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
        addgoNetManager.getInstance().getApi().getCustomizedTextSetting("")
                .enqueue(new addgoNewSimpleHttpCallback<addgoPersonalizeEntity>(context) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        addgoXxLogUtils.getInstance().log(this.getClass().getSimpleName(), "personalize error:" + code + "=" + msg);
                        addgoDataCacheUtils.deleteCache(context, addgoPersonalizeEntity.ConfigBean.class);
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }

                    @Override
                    public void onSuccess(addgoPersonalizeEntity entity) {
                        super.onSuccess(entity);
                        addgoPersonalizeEntity.ConfigBean bean = entity.getConfig();
                        cachedConfig = bean;
                        if (bean != null) {
                            List<addgoPersonalizeEntity.ConfigBean> data = new ArrayList<>();
                            data.add(bean);
                            addgoDataCacheUtils.saveList(context, data);
                        }
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }
                });
    }

    // Returns the in-memory config, falling back to the disk cache.
    public static addgoPersonalizeEntity.ConfigBean getConfig() {
        if (cachedConfig != null) {
            return cachedConfig;
        }
        try {
            @SuppressWarnings("unchecked")
            List<addgoPersonalizeEntity.ConfigBean> bean = (List<addgoPersonalizeEntity.ConfigBean>) addgoDataCacheUtils.readList(addgoBaseApplication.getInstance(), addgoPersonalizeEntity.ConfigBean.class);
            if (bean != null && bean.size() > 0) {
                addgoPersonalizeEntity.ConfigBean result = bean.get(0);
                return result != null ? result : new  addgoPersonalizeEntity.ConfigBean();
            }
        } catch (Exception e) {
            e.printStackTrace();
            addgoXxLogUtils.getInstance().log(TAG, "getCfgEntity error:" + e.toString());
        }
        return null;
    }

    public static String getWithdrawTotalText() {
        String withdrawTotalText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeProfitBean personalizeProfitBean = bean.getPersonalize_profit();
            if (personalizeProfitBean != null) {
                withdrawTotalText = personalizeProfitBean.getWithdraw_total_text();
            }
        }
        return withdrawTotalText;
    }

    public static String getMoneyTotalText() {
        String moneyTotalText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeWithdrawBean personalizeWithdrawBean = bean.getPersonalize_withdraw();
            if (personalizeWithdrawBean != null) {
                moneyTotalText = personalizeWithdrawBean.getMoney_total_text();
            }
        }
        return moneyTotalText;
    }

    public static String getCreditText() {
        String withdrawTotalText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeWithdrawBean personalizeWithdrawBean = bean.getPersonalize_withdraw();
            if (personalizeWithdrawBean != null) {
                withdrawTotalText = personalizeWithdrawBean.getCredit_text();
            }
        }
        return withdrawTotalText;
    }

    public static String getShengText() {
        String shengText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeGoodsBean personalizeGoodsBean = bean.getPersonalize_goods();
            if (personalizeGoodsBean != null) {
                shengText = personalizeGoodsBean.getSheng_text();
            }
        }
        return shengText;
    }


    public static String getCommissionText() {
        String commissionText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeGoodsBean personalizeGoodsBean = bean.getPersonalize_goods();
            if (personalizeGoodsBean != null) {
                commissionText = personalizeGoodsBean.getCommission_text();
            }
        }
        return commissionText;
    }

    public static String getOthersShopShengDesc() {
        String othersShopShengDesc = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.OtherBean otherBean = bean.getOthers();
            if (otherBean != null) {
                othersShopShengDesc = otherBean.getC_others_shop_sheng_desc();
            }
        }
        return othersShopShengDesc;
    }

    public static String getOthersShopFanDesc() {
        String othersShopFanDesc = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.OtherBean otherBean = bean.getOthers();
            if (otherBean != null) {
                othersShopFanDesc = otherBean.getC_others_shop_fan_desc();
            }
        }
        return othersShopFanDesc;
    }

    public static String getCreditTotalText() {
        String creditTotalText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeProfitBean personalizeProfitBean = bean.getPersonalize_profit();
            if (personalizeProfitBean != null) {
                creditTotalText = personalizeProfitBean.getCredit_total_text();
            }
        }
        return creditTotalText;
    }

    public static String getUnsettlementText() {
        String unsettlementText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeProfitBean personalizeProfitBean = bean.getPersonalize_profit();
            if (personalizeProfitBean != null) {
                unsettlementText = personalizeProfitBean.getUnsettlement_text();
            }
        }
        return unsettlementText;
    }

    public static String getProfitCreditText() {
        String profitCreditText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeProfitBean personalizeProfitBean = bean.getPersonalize_profit();
            if (personalizeProfitBean != null) {
                profitCreditText = personalizeProfitBean.getCredit_text();
            }
        }
        return profitCreditText;
    }

    public static String getSettlementText() {
        String settlementText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeProfitBean personalizeProfitBean = bean.getPersonalize_profit();
            if (personalizeProfitBean != null) {
                settlementText = personalizeProfitBean.getSettlement_text();
            }
        }
        return settlementText;
    }

    public static String getReportSwitch() {
        String reportSwitch = "1";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.OtherBean otherBean = bean.getOthers();
            if (otherBean != null) {
                reportSwitch = otherBean.getC_others_report_switch();
            }
        }
        return reportSwitch;
    }

    public static String getWithdrawSwitch() {
        String withdrawSwitch = "1";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.OtherBean otherBean = bean.getOthers();
            if (otherBean != null) {
                withdrawSwitch = otherBean.getC_others_withdraw_switch();
            }
        }
        return withdrawSwitch;
    }

    public static String getEstimatedProfitText() {
        String estimatedProfitText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeOrderBean personalizeOrderBean = bean.getPersonalize_order();
            if (personalizeOrderBean != null) {
                estimatedProfitText = personalizeOrderBean.getEstimated_profit_text();
            }
        }
        return estimatedProfitText;
    }

    public static String getEstimatedText() {
        String estimatedText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeProfitBean personalizeProfitBean = bean.getPersonalize_profit();
            if (personalizeProfitBean != null) {
                estimatedText = personalizeProfitBean.getEstimated_text();
            }
        }
        return estimatedText;
    }

    public static String getProfitOrderDesc() {
        String profitOrderDesc = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.GeneralBean generalBean = bean.getGeneral();
            if (generalBean != null) {
                profitOrderDesc = generalBean.getProfit_order_desc();
            }
        }
        return profitOrderDesc;
    }
    public static String getProfitTeamOrderDesc() {
        String profitTeamOrderDesc = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.GeneralBean generalBean = bean.getGeneral();
            if (generalBean != null) {
                profitTeamOrderDesc = generalBean.getProfit_team_order_desc();
            }
        }
        return profitTeamOrderDesc;
    }

    public static String getFanText() {
        String fanText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeGoodsBean personalizeGoodsBean = bean.getPersonalize_goods();
            if (personalizeGoodsBean != null) {
                fanText = personalizeGoodsBean.getFan_text();
            }
        }
        return fanText;
    }

    public static String getTeamOrderTopDesc() {
        String teamOrderTopDesc = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.GeneralBean generalBean = bean.getGeneral();
            if (generalBean != null) {
                teamOrderTopDesc = generalBean.getTeam_order_top_desc();
            }
        }
        return teamOrderTopDesc;
    }

    public static String getTeamEstimatedText() {
        String teamEstimatedText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeOrderBean personalizeOrderBean = bean.getPersonalize_order();
            if (personalizeOrderBean != null) {
                teamEstimatedText = personalizeOrderBean.getTeam_estimated_text();
            }
        }
        return teamEstimatedText;
    }

    public static String getUpgradeText() {
        String upgradeText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeGoodsBean personalizeGoodsBean = bean.getPersonalize_goods();
            if (personalizeGoodsBean != null) {
                upgradeText = personalizeGoodsBean.getUpgrade_text();
            }
        }
        return upgradeText;
    }

    public static String getWithdrawMoneyText() {
        String withdrawMoneyText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeWithdrawBean personalizeWithdrawBean = bean.getPersonalize_withdraw();
            if (personalizeWithdrawBean != null) {
                withdrawMoneyText = personalizeWithdrawBean.getWithdraw_money_text();
            }
        }
        return withdrawMoneyText;
    }

    public static String getCustomMoneyText() {
        String withdrawMoneyText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeWithdrawBean personalizeWithdrawBean = bean.getPersonalize_withdraw();
            if (personalizeWithdrawBean != null) {
                withdrawMoneyText = personalizeWithdrawBean.getCustom_money_text();
            }
        }
        return withdrawMoneyText;
    }

    public static String getWithdrawMoneyTotalText() {
        String withdrawMoneyTotalText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeWithdrawBean personalizeWithdrawBean = bean.getPersonalize_withdraw();
            if (personalizeWithdrawBean != null) {
                withdrawMoneyTotalText = personalizeWithdrawBean.getMoney_total_text();
            }
        }
        return withdrawMoneyTotalText;
    }

    public static String getMoneyText() {
        String moneyText = "";
        addgoPersonalizeEntity.ConfigBean bean = getConfig();
        if (bean != null) {
            addgoPersonalizeEntity.ConfigBean.PersonalizeWithdrawBean personalizeWithdrawBean = bean.getPersonalize_withdraw();
            if (personalizeWithdrawBean != null) {
                moneyText = personalizeWithdrawBean.getMoney_text();
            }
        }
        return moneyText;
    }

}
