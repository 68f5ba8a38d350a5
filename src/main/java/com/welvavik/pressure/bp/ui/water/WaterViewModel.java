/*
 * Writes, loads and deletes water records through the repository's record DAO. addWater and
 * deleteLatest post their work through ThreadUtils. loadRecords subscribes to today's records and
 * publishes each result into the records LiveData. deleteLatest acts only on what that LiveData
 * last held, so loadRecords must have delivered a list first.
 */
package com.welvavik.pressure.bp.ui.water;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.AlarmRepository;

import rxutils.RxSchedulers;


import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class WaterViewModel extends ViewModel {

    private MutableLiveData<List<WaterModel>> records = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    private static void saveWaterRecord(float vol) {
        WaterModel entry = new WaterModel();
        entry.setRecordTime(System.currentTimeMillis());
        entry.setDataChangesTime(entry.getRecordTime());
        entry.setCupVol(vol);
        AlarmRepository.getInstance().getRecordDao().insertWaterRecords(entry);
    }

    private static void deleteLatestRecord(List recordList) {
        // Deletes element 0 of the list captured when deleteLatest was called.
        AlarmRepository.getInstance().getRecordDao().deleteWaterRecords((WaterModel) recordList.get(0));
    }

    public void addWater(float vol) {
        ThreadUtils.runInBackground(() -> saveWaterRecord(vol));
    }

    public void loadRecords() {
        disposables.add(AlarmRepository.getInstance().getRecordDao().getTodayWaterRecords().compose(RxSchedulers.applySchedulers())
                .subscribe(records::setValue));
    }

    public LiveData<List<WaterModel>> getRecords() {
        return records;
    }

    public void deleteLatest() {
        List<WaterModel> current = records.getValue();
        // Does nothing until a non-empty list has been loaded.
        if (current == null || current.isEmpty()) return;
        ThreadUtils.runInBackground(() -> deleteLatestRecord(current));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing ends the today's-records subscription, so no value is set after the view model
        // is cleared.
        disposables.dispose();
    }
}
