package com.norveto.app.entity.zongdai;

import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.addgoZDDataFilterBean;

import java.util.List;

public class addgoUnionPlatformEntity extends addgoBaseEntity {

    private List<addgoZDDataFilterBean> union_type_app;
    private List<addgoZDDataFilterBean> full_union_type_app;

    public void setUnion_type_app(List<addgoZDDataFilterBean> union_type_app) {
        this.union_type_app = union_type_app;
    }

    public void setFull_union_type_app(List<addgoZDDataFilterBean> full_union_type_app) {
        this.full_union_type_app = full_union_type_app;
    }

    public List<addgoZDDataFilterBean> getUnion_type_app() {
        return union_type_app;
    }

    public List<addgoZDDataFilterBean> getFull_union_type_app() {
        return full_union_type_app;
    }
}
