package com.norveto.app.entity;

import com.belrovio.entity.addgoBaseEntity;

/** api/user/mobilebindwx answer. */
public class addgoBindWechatEntity extends addgoBaseEntity {
}
