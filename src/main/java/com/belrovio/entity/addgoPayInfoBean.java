package com.belrovio.entity;

/** WeChat pay parameters of an H5 order; only handed on to addgoPayManager.wxPay, which reads none of them. */
public class addgoPayInfoBean {
}
