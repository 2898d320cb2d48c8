/*
 * Implements HistoryDao against a RoomDatabase. insert goes through an EntityInsertionAdapter, the
 * two deletes reuse cached SharedSQLiteStatement objects, and getAll reads a cursor into new
 * HistoryEntity objects. Each write runs between beginTransaction and endTransaction and is
 * committed only if setTransactionSuccessful is reached, so an exception rolls it back. Statements
 * taken from the shared holders are handed back in finally, after the transaction has ended.
 */
package com.ixnemex.huahuayouxuan.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixnemex.huahuayouxuan.db.HistoryEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class HistoryDaoImpl implements HistoryDao {
    private final RoomDatabase __db;

    /**
     * Builds and binds the INSERT statement for one entity; only insert uses it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfHistoryEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public HistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR ABORT, inserting an id that already exists fails with a
                // constraint error and leaves the old row in place.
                return "INSERT OR ABORT INTO `history_table`(`id`,`name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
                // A null id or keyword is bound as SQL NULL, because bindLong and bindString need
                // a real value.
                if (value.getHistoryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getHistoryId());
                }
                if (value.getKeyword() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getKeyword());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<HistoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `history_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
                if (value.getHistoryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getHistoryId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from history_table";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from history_table where id=?";
                return _query;
            }
        };
    }

    @Override
    public void insert(HistoryEntity historyEntity) {
        // The insert runs in its own transaction; if insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfHistoryEntity.insert(historyEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // acquire hands out the cached compiled statement, so every acquire is paired with a
        // release in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released only after the transaction has ended, even when
            // executeUpdateDelete threw.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteById(Long del_id) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        __db.beginTransaction();
        try {
            // A null id binds NULL, and "id=NULL" is never true in SQL, so deleteById(null)
            // deletes no rows.
            if (del_id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, del_id);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public List<HistoryEntity> getAll() {
        final String _sql = "select * from history_table";
        // The 0 is the number of bind arguments, because this query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the result has no column
            // with this name.
            final int _cursorIndexOfHistoryId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("name");
            // The list is presized to the row count, so adding the rows never has to grow it.
            final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HistoryEntity _item;
                final Long _tmpHistoryId;
                // NULL is checked first, so a NULL id stays null instead of being read as a
                // number.
                if (_cursor.isNull(_cursorIndexOfHistoryId)) {
                    _tmpHistoryId = null;
                } else {
                    _tmpHistoryId = _cursor.getLong(_cursorIndexOfHistoryId);
                }
                final String _tmpKeyword;
                _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
                _item = new HistoryEntity(_tmpHistoryId, _tmpKeyword);
                _result.add(_item);
            }
            // The query has no ORDER BY, so rows come back in whatever order SQLite returns them.
            return _result;
        } finally {
            // The cursor is closed and the query returned to Room's pool even if reading a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
