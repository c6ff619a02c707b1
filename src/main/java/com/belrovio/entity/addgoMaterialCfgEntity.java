package com.belrovio.entity;

/** The material (share texts) config. */
public class addgoMaterialCfgEntity extends addgoBaseEntity {
    private CfgBean cfg;

    public static class CfgBean {
    }
}
