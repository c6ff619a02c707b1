package com.belrovio.entity;

/** The code the points-mall H5 pages take as ?code=. */
public class addgoIntegralCodeEntity extends addgoBaseEntity {
    private String code;

    public String getCode() {
        return code;
    }
}
