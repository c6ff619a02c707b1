package com.norveto.app.entity.zongdai;

import com.belrovio.entity.addgoBaseEntity;

public class addgoAgentPayCfgEntity extends addgoBaseEntity {
}
