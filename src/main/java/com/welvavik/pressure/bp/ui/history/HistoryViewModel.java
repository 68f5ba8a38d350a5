package com.welvavik.pressure.bp.ui.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.db.HealthRecordDao;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.ui.scan.ScanRecord;
import com.welvavik.pressure.bp.ui.scan.ScanRecordStore;

import rxutils.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stored records of each function for the history, detail and result screens. The queries
 * keep running, so a saved or deleted record shows at once; a new load of the same list replaces
 * the query that fed it.
 */
public class HistoryViewModel extends ViewModel {

    private final MutableLiveData<List<BpRecordModel>> bpRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BsRecordModel>> bsRecords = new MutableLiveData<>();
    private final MutableLiveData<List<HrRecordModel>> hrRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BmiRecordModel>> bmiRecords = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> waterRecords = new MutableLiveData<>();
    private final MutableLiveData<List<ScanRecord>> scanRecords = new MutableLiveData<>();
    /**
     * Blood sugar records of the meal state set by setState.
     */
    private final MutableLiveData<List<BsRecordModel>> records = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> historyList = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> weekRecords = new MutableLiveData<>();

    private final Map<LiveData<?>, Disposable> queries = new HashMap<>();

    /**
     * How many days the water chart shows.
     */
    private static final int CHART_DAYS = 10;

    private static HealthRecordDao dao() {
        return AlarmRepository.getInstance().getRecordDao();
    }

    private <T> void load(MutableLiveData<List<T>> target, Observable<List<T>> query) {
        Disposable previous = queries.put(target, query.compose(RxSchedulers.applySchedulers())
                .subscribe(target::setValue, Throwable::printStackTrace));
        if (previous != null) {
            previous.dispose();
        }
    }

    /**
     * The latest record of each function, for the last-record preview.
     */
    public void loadBpRecords() {
        load(bpRecords, dao().getLatestBpRecords());
    }

    public void loadBsRecords() {
        load(bsRecords, dao().getLatestBsRecords());
    }

    public void loadHrRecords() {
        load(hrRecords, dao().getLatestHrRecords());
    }

    public void loadBmiRecords() {
        load(bmiRecords, dao().getLatestBmiRecords());
    }

    /**
     * The records changed from start to end (inclusive), newest first.
     */
    public void loadBpRecords(long start, long end) {
        load(bpRecords, dao().getBpRecordsInRange(start, end));
    }

    public void loadBsRecords(long start, long end) {
        load(bsRecords, dao().getBsRecordsInRange(start, end));
    }

    public void loadHrRecords(long start, long end) {
        load(hrRecords, dao().getHrRecordsInRange(start, end));
    }

    public void loadBmiRecords(long start, long end) {
        load(bmiRecords, dao().getBmiRecordsInRange(start, end));
    }

    /**
     * The saved food scans from start to end, newest first; read once, off the main thread.
     */
    public void loadScanRecords(long start, long end) {
        load(scanRecords, Observable.fromCallable(() -> {
            List<ScanRecord> inRange = new ArrayList<>();
            for (ScanRecord record : ScanRecordStore.getInstance().getRecords()) {
                if (record.getTime() >= start && record.getTime() <= end) {
                    inRange.add(record);
                }
            }
            return inRange;
        }));
    }

    /**
     * Every cup of water, newest first.
     */
    public void loadWaterRecords() {
        load(waterRecords, dao().getWaterRecordsInRange(0, Long.MAX_VALUE));
    }

    /**
     * Reloads the list of a function (MainFunctionID) for a new date range.
     */
    public void loadRecords(int type, long start, long end) {
        switch (type) {
            case 0:
                loadBpRecords(start, end);
                break;
            case 1:
                loadBsRecords(start, end);
                break;
            case 2:
                loadHrRecords(start, end);
                break;
            case 3:
                loadBmiRecords(start, end);
                break;
            case 4:
                load(waterRecords, dao().getWaterRecordsInRange(start, end));
                break;
            case 5:
                loadScanRecords(start, end);
                break;
        }
    }

    /**
     * The latest cups of water, at most limit, and the daily totals of the chart.
     */
    public void loadHistory(int limit) {
        load(historyList, dao().getRecentWaterRecords(limit));
        loadWeekRecords();
    }

    private void loadWeekRecords() {
        load(weekRecords, dao().getRecentDailyWaterRecords()
                .map(days -> new ArrayList<>(days.subList(0, Math.min(CHART_DAYS, days.size())))));
    }

    /**
     * The water chart draws each mode (1 goal, 2 average, 3 total) from the same daily totals;
     * they are delivered again so that it redraws in the new mode.
     */
    public void setChartMode(int mode) {
        loadWeekRecords();
    }

    /**
     * Shows the blood sugar records of one meal state, or of all when state is -1.
     */
    public void setState(int state) {
        load(records, state == -1 ? dao().getBsRecords() : dao().getBsRecordsByState(state));
    }

    public LiveData<List<BpRecordModel>> getBpRecords() {
        return bpRecords;
    }

    public LiveData<List<BsRecordModel>> getBsRecords() {
        return bsRecords;
    }

    public LiveData<List<HrRecordModel>> getHrRecords() {
        return hrRecords;
    }

    public LiveData<List<BmiRecordModel>> getBmiRecords() {
        return bmiRecords;
    }

    public LiveData<List<WaterModel>> getWaterRecords() {
        return waterRecords;
    }

    public LiveData<List<ScanRecord>> getScanRecords() {
        return scanRecords;
    }

    public LiveData<List<BsRecordModel>> getRecords() {
        return records;
    }

    public LiveData<List<WaterModel>> getHistoryList() {
        return historyList;
    }

    public LiveData<List<WaterModel>> getWeekRecords() {
        return weekRecords;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        for (Disposable query : queries.values()) {
            query.dispose();
        }
    }
}
