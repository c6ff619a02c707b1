package com.norveto.app.entity.customShop;

import com.belrovio.entity.addgoBaseEntity;

import java.util.List;

/** The logistics companies a return can be sent with (api/alimarket/getLogisticCompanyList). */
public class addgoLogisticCompanyEntity extends addgoBaseEntity {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
