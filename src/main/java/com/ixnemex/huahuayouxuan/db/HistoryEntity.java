/*
 * A Room row stored in history_table: a nullable Long primary key in the "id" column and a keyword
 * string in the "name" column. Both are set once through the constructor and read through getters.
 */
package com.ixnemex.huahuayouxuan.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "history_table")
public class HistoryEntity {

    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long historyId;

    @ColumnInfo(name = "name")
    private String keyword;

    public HistoryEntity(Long historyId, String keyword) {
        this.historyId = historyId;
        this.keyword = keyword;
    }

    public Long getHistoryId() {
        return historyId;
    }

    public String getKeyword() {
        return keyword;
    }

}
