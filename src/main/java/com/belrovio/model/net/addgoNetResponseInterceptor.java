package com.belrovio.model.net;

import com.belrovio.entity.addgoBaseEntity;

/** Answers that are handled before the caller sees them; true means handled. None is, so far. */
public class addgoNetResponseInterceptor {
    public static boolean intercept(addgoBaseEntity entity) {
        return false;
    }
}
