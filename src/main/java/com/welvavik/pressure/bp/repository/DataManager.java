package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.db.BPRecordDb;

/**
 * Prepares the app's data when the main screen starts.
 */
public class DataManager {

    private static volatile DataManager instance;

    public static DataManager getInstance() {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    instance = new DataManager();
                }
            }
        }
        return instance;
    }

    /**
     * Opens (and on the first run creates) the database in the background, so the first screens
     * do not wait for it. Safe to call on the main thread.
     */
    public void init() {
        BPRecordDb db = BPRecordDb.getInstance();
        db.getQueryExecutor().execute(() -> db.getOpenHelper().getWritableDatabase());
    }
}
