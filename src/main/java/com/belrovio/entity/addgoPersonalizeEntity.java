package com.belrovio.entity;

import java.io.Serializable;

public class addgoPersonalizeEntity extends addgoBaseEntity {

    private ConfigBean config;

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public static class ConfigBean implements Serializable {

        private GeneralBean general;
        private OtherBean others;
        private PersonalizeGoodsBean personalize_goods;
        private PersonalizeOrderBean personalize_order;
        private PersonalizeProfitBean personalize_profit;
        private PersonalizeWithdrawBean personalize_withdraw;

        public GeneralBean getGeneral() {
            return general;
        }

        public OtherBean getOthers() {
            return others;
        }

        public PersonalizeGoodsBean getPersonalize_goods() {
            return personalize_goods;
        }

        public PersonalizeOrderBean getPersonalize_order() {
            return personalize_order;
        }

        public PersonalizeProfitBean getPersonalize_profit() {
            return personalize_profit;
        }

        public PersonalizeWithdrawBean getPersonalize_withdraw() {
            return personalize_withdraw;
        }

        public void setGeneral(GeneralBean general) {
            this.general = general;
        }

        public void setOthers(OtherBean others) {
            this.others = others;
        }

        public void setPersonalize_goods(PersonalizeGoodsBean personalize_goods) {
            this.personalize_goods = personalize_goods;
        }

        public void setPersonalize_order(PersonalizeOrderBean personalize_order) {
            this.personalize_order = personalize_order;
        }

        public void setPersonalize_profit(PersonalizeProfitBean personalize_profit) {
            this.personalize_profit = personalize_profit;
        }

        public void setPersonalize_withdraw(PersonalizeWithdrawBean personalize_withdraw) {
            this.personalize_withdraw = personalize_withdraw;
        }

        public static class GeneralBean implements Serializable {
            private String profit_order_desc;
            private String profit_team_order_desc;
            private String team_order_top_desc;

            public String getProfit_order_desc() {
                return profit_order_desc;
            }

            public String getProfit_team_order_desc() {
                return profit_team_order_desc;
            }

            public String getTeam_order_top_desc() {
                return team_order_top_desc;
            }

            public void setProfit_order_desc(String profit_order_desc) {
                this.profit_order_desc = profit_order_desc;
            }

            public void setProfit_team_order_desc(String profit_team_order_desc) {
                this.profit_team_order_desc = profit_team_order_desc;
            }

            public void setTeam_order_top_desc(String team_order_top_desc) {
                this.team_order_top_desc = team_order_top_desc;
            }
        }

        public static class OtherBean implements Serializable {

            private String c_others_report_switch;
            private String c_others_shop_fan_desc;
            private String c_others_shop_sheng_desc;
            private String c_others_withdraw_switch;

            public String getC_others_report_switch() {
                return c_others_report_switch;
            }

            public String getC_others_shop_fan_desc() {
                return c_others_shop_fan_desc;
            }

            public String getC_others_shop_sheng_desc() {
                return c_others_shop_sheng_desc;
            }

            public String getC_others_withdraw_switch() {
                return c_others_withdraw_switch;
            }

            public void setC_others_report_switch(String c_others_report_switch) {
                this.c_others_report_switch = c_others_report_switch;
            }

            public void setC_others_shop_fan_desc(String c_others_shop_fan_desc) {
                this.c_others_shop_fan_desc = c_others_shop_fan_desc;
            }

            public void setC_others_shop_sheng_desc(String c_others_shop_sheng_desc) {
                this.c_others_shop_sheng_desc = c_others_shop_sheng_desc;
            }

            public void setC_others_withdraw_switch(String c_others_withdraw_switch) {
                this.c_others_withdraw_switch = c_others_withdraw_switch;
            }
        }

        public static class PersonalizeGoodsBean implements Serializable {

            private String commission_text;
            private String fan_text;
            private String sheng_text;
            private String upgrade_text;

            public String getCommission_text() {
                return commission_text;
            }

            public String getFan_text() {
                return fan_text;
            }

            public String getSheng_text() {
                return sheng_text;
            }

            public String getUpgrade_text() {
                return upgrade_text;
            }

            public void setCommission_text(String commission_text) {
                this.commission_text = commission_text;
            }

            public void setFan_text(String fan_text) {
                this.fan_text = fan_text;
            }

            public void setSheng_text(String sheng_text) {
                this.sheng_text = sheng_text;
            }

            public void setUpgrade_text(String upgrade_text) {
                this.upgrade_text = upgrade_text;
            }
        }

        public static class PersonalizeProfitBean implements Serializable {

            private String credit_text;
            private String credit_total_text;
            private String estimated_text;
            private String settlement_text;
            private String unsettlement_text;
            private String withdraw_total_text;

            public String getCredit_text() {
                return credit_text;
            }

            public String getCredit_total_text() {
                return credit_total_text;
            }

            public String getEstimated_text() {
                return estimated_text;
            }

            public String getSettlement_text() {
                return settlement_text;
            }

            public String getUnsettlement_text() {
                return unsettlement_text;
            }

            public String getWithdraw_total_text() {
                return withdraw_total_text;
            }

            public void setCredit_text(String credit_text) {
                this.credit_text = credit_text;
            }

            public void setCredit_total_text(String credit_total_text) {
                this.credit_total_text = credit_total_text;
            }

            public void setEstimated_text(String estimated_text) {
                this.estimated_text = estimated_text;
            }

            public void setSettlement_text(String settlement_text) {
                this.settlement_text = settlement_text;
            }

            public void setUnsettlement_text(String unsettlement_text) {
                this.unsettlement_text = unsettlement_text;
            }

            public void setWithdraw_total_text(String withdraw_total_text) {
                this.withdraw_total_text = withdraw_total_text;
            }
        }

        public static class PersonalizeWithdrawBean implements Serializable {

            private String credit_text;
            private String custom_money_text;
            private String money_text;
            private String money_total_text;
            private String withdraw_money_text;

            public String getCredit_text() {
                return credit_text;
            }

            public String getCustom_money_text() {
                return custom_money_text;
            }

            public String getMoney_text() {
                return money_text;
            }

            public String getMoney_total_text() {
                return money_total_text;
            }

            public String getWithdraw_money_text() {
                return withdraw_money_text;
            }

            public void setCredit_text(String credit_text) {
                this.credit_text = credit_text;
            }

            public void setCustom_money_text(String custom_money_text) {
                this.custom_money_text = custom_money_text;
            }

            public void setMoney_text(String money_text) {
                this.money_text = money_text;
            }

            public void setMoney_total_text(String money_total_text) {
                this.money_total_text = money_total_text;
            }

            public void setWithdraw_money_text(String withdraw_money_text) {
                this.withdraw_money_text = withdraw_money_text;
            }
        }

        public static class PersonalizeOrderBean implements Serializable {

            private String estimated_profit_text;
            private String team_estimated_text;

            public String getEstimated_profit_text() {
                return estimated_profit_text;
            }

            public String getTeam_estimated_text() {
                return team_estimated_text;
            }

            public void setEstimated_profit_text(String estimated_profit_text) {
                this.estimated_profit_text = estimated_profit_text;
            }

            public void setTeam_estimated_text(String team_estimated_text) {
                this.team_estimated_text = team_estimated_text;
            }
        }
    }
}
