package com.norveto.app.entity.commodity;

import com.belrovio.entity.addgoBaseEntity;

import java.util.List;

/** Hot keywords (api/goods/HotKey). */
public class addgoSearchHotKeyEntity extends addgoBaseEntity {
    private List<KeyInfo> data;

    public List<KeyInfo> getData() {
        return data;
    }

    public static class KeyInfo {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
