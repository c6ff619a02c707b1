package com.belrovio.entity;

import com.belrovio.entity.common.addgoRouteInfoBean;

/** An error answer that tells the app where to go (data.jump_config). */
public class addgoResultJumpEntity extends addgoBaseEntity {
    private addgoRouteInfoBean jump_config;

    public addgoRouteInfoBean getJump_config() {
        return jump_config;
    }
}
