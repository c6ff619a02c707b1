package com.norveto.app.entity;

import com.norveto.app.entity.home.addgoDDQEntity;

import java.util.List;

/** The rounds shown (a window of up to three), the index of the current one and its time. */
public class DDQListEntity {
    public final int currentIndex;
    public final String ddqTime;
    public final List<addgoDDQEntity.RoundsListBean> rounds;

    public DDQListEntity(int currentIndex, String ddqTime, List<addgoDDQEntity.RoundsListBean> rounds) {
        this.currentIndex = currentIndex;
        this.ddqTime = ddqTime;
        this.rounds = rounds;
    }
}
