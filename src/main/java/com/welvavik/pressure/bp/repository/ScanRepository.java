package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.ui.scan.ScanRecordStore;

import io.reactivex.Observable;

/**
 * The food scanner's saved scans, as the home screen reads them; they are kept by ScanRecordStore
 * (the record database has no scan table).
 */
public class ScanRepository {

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
         * The number of saved scans, again after every save or delete; 0 means none yet.
         */
        public Observable<Integer> getScanCount() {
            return ScanRecordStore.getInstance().getCount();
        }
    }
}
