package com.belrovio.entity;

/** A server config the app caches (addgoAppConfigManager). */
public class addgoGoodsInfoCfgEntity extends addgoBaseEntity {
}
