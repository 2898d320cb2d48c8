/*
 * Room DAO for history_table. It declares an insert, a delete of every row, a delete by id and a
 * read of all rows; HistoryDaoImpl implements it by hand.
 */
package com.ixnemex.huahuayouxuan.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixnemex.huahuayouxuan.db.HistoryEntity;

import java.util.List;

@Dao
public interface HistoryDao {

    @Insert
    void insert(HistoryEntity historyEntity);

    @Query("delete from history_table")
    void deleteAll();

    @Query("delete from history_table where id=:del_id")
    void deleteById(Long del_id);

    @Query("select * from history_table")
    List<HistoryEntity> getAll();

}
