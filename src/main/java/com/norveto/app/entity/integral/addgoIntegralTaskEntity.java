package com.norveto.app.entity.integral;

import com.belrovio.entity.addgoBaseEntity;

/** points reward of a daily task */
public class addgoIntegralTaskEntity extends addgoBaseEntity {
    private String custom_unit;
    private int is_complete;
    private String score;

    public String getCustom_unit() {
        return custom_unit;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public String getScore() {
        return score;
    }
}
