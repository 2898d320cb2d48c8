/*
 * Wraps the history DAO taken from the shared AppDatabase instance. Reads, single deletes and
 * clears run on the caller's thread, while inserts are handed to a background AsyncTask.
 */
package com.ixnemex.huahuayouxuan.g_home.search;

import android.app.Application;
import android.os.AsyncTask;

import com.ixnemex.huahuayouxuan.db.database.AppDatabase;
import com.ixnemex.huahuayouxuan.db.HistoryEntity;
import com.ixnemex.huahuayouxuan.db.dao.HistoryDao;

import java.util.List;

public class SearchHistoryRepository {
    private HistoryDao historyDao;
    /**
     * The DAO is fetched once per repository through getAddressDao and reused by every method.
     */
    public SearchHistoryRepository(Application application) {
        AppDatabase appLocalDB = AppDatabase.getInstance(application);
        this.historyDao = appLocalDB.getAddressDao();
    }

    public void deleteHistory(Long id){
        historyDao.deleteById(id);
    }
    public List<HistoryEntity> getHistory() {
        return historyDao.getAll();
    }
    public void clearHistory(){historyDao.deleteAll();}

    public void insertHistory(HistoryEntity entity){
        new InsertHistoryTask(historyDao).execute(entity);
    }


//    异步存储历史记录
    private static class InsertHistoryTask extends AsyncTask<HistoryEntity, Void, Void> {

        private HistoryDao historyDao;

        InsertHistoryTask(HistoryDao historyDao) {
            this.historyDao = historyDao;
        }

        @Override
        protected Void doInBackground(final HistoryEntity... params) {
            // Only the first entity is stored; any further arguments passed to execute are
            // ignored.
            historyDao.insert(params[0]);
            return null;
        }
    }
}
