package com.belrovio.entity;


/** JD promotion link (api/goods/GetJdUrl); the link is the scalar data, rsp_data */
public class addgoCommodityJingdongUrlEntity extends addgoBaseEntity {
}
