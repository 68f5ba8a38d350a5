package com.welvavik.pressure.bp.repository;

import android.content.Context;

import com.welvavik.pressure.bp.App;

import io.reactivex.Observable;

/**
 * The food scanner's saved scans. The record database has no scan table, so the number of saved
 * scans is kept in its own preferences file; 0 means no scan was saved yet.
 */
public class ScanRepository {

    private static final String PREFS_NAME = "scan_history";
    private static final String KEY_SCAN_COUNT = "scan_count";

    private static volatile ScanRepository instance;

    private final ScanDao scanDao = new ScanDao();

    public static ScanRepository getInstance() {
        if (instance == null) {
            synchronized (ScanRepository.class) {
                if (instance == null) {
                    instance = new ScanRepository();
                }
            }
        }
        return instance;
    }

    public ScanDao getScanDao() {
        return scanDao;
    }

    public static class ScanDao {

        /**
         * The number of saved scans, read when subscribed to.
         */
        public Observable<Integer> getScanCount() {
            return Observable.fromCallable(() -> App.getAppContext()
                    .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .getInt(KEY_SCAN_COUNT, 0));
        }
    }
}
