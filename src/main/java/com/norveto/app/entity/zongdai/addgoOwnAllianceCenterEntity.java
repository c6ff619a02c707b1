package com.norveto.app.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrovio.entity.addgoBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class addgoOwnAllianceCenterEntity extends addgoBaseEntity {


    private List<ListBean> list;

    /**
     * 余额
     */
    @SerializedName(value = "total_amount", alternate = {"credit"})
    private double money;

    public List<ListBean> getList() {
        return list;
    }

    public double getMoney() {
        return money;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public static class ListBean implements Parcelable {

        private String id;
        private String yearmonth;
        private double amount;
        private double amount_pay;
        private int pay_status;
        private double commission;
        private double fans_money;
        private double chou_money;
        private double income;
        private int type;
        private int status;
        private String type_text;
        private double credit;
        private double refund_amount;


        public double getAmount() {
            return amount;
        }

        public double getAmount_pay() {
            return amount_pay;
        }

        public double getChou_money() {
            return chou_money;
        }

        public double getCommission() {
            return commission;
        }

        public double getCredit() {
            return credit;
        }

        public double getFans_money() {
            return fans_money;
        }

        public String getId() {
            return id;
        }

        public double getIncome() {
            return income;
        }

        public int getPay_status() {
            return pay_status;
        }

        public double getRefund_amount() {
            return refund_amount;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getType_text() {
            return type_text;
        }

        public String getYearmonth() {
            return yearmonth;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setAmount_pay(double amount_pay) {
            this.amount_pay = amount_pay;
        }

        public void setChou_money(double chou_money) {
            this.chou_money = chou_money;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setCredit(double credit) {
            this.credit = credit;
        }

        public void setFans_money(double fans_money) {
            this.fans_money = fans_money;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public void setRefund_amount(double refund_amount) {
            this.refund_amount = refund_amount;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }

        public void setYearmonth(String yearmonth) {
            this.yearmonth = yearmonth;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.yearmonth);
            dest.writeDouble(this.amount);
            dest.writeDouble(this.amount_pay);
            dest.writeInt(this.pay_status);
            dest.writeDouble(this.commission);
            dest.writeDouble(this.fans_money);
            dest.writeDouble(this.chou_money);
            dest.writeDouble(this.income);
            dest.writeInt(this.type);
            dest.writeInt(this.status);
            dest.writeString(this.type_text);
            dest.writeDouble(this.credit);
            dest.writeDouble(this.refund_amount);
        }

        public ListBean() {
        }

        public ListBean(Parcel in) {
            this.id = in.readString();
            this.yearmonth = in.readString();
            this.amount = in.readDouble();
            this.amount_pay = in.readDouble();
            this.pay_status = in.readInt();
            this.commission = in.readDouble();
            this.fans_money = in.readDouble();
            this.chou_money = in.readDouble();
            this.income = in.readDouble();
            this.type = in.readInt();
            this.status = in.readInt();
            this.type_text = in.readString();
            this.credit = in.readDouble();
            this.refund_amount = in.readDouble();
        }

        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }


}
