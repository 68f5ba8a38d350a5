/*
 * Loads HRV records from the record DAO on an IO scheduler and publishes each result on the main
 * thread into the single LiveData that getRecords exposes. loadAllRecords and loadRecentRecords
 * both write to that same LiveData, so observers see whichever query emitted last. Every
 * subscription is held in one CompositeDisposable, which is disposed when the ViewModel is
 * cleared.
 */
package com.welvavik.pressure.bp.ui.measure;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.repository.AlarmRepository;

import rxutils.RxSchedulers;


import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class MeasureViewModel extends ViewModel {

    /**
     * Shared by both load methods; it holds no value until the first query emits.
     */
    private final        MutableLiveData<List<HrvRecordModel>> liveRecords = new MutableLiveData<>();
    private final        CompositeDisposable                   disposables = new CompositeDisposable();

    /**
     * Each call adds another subscription rather than replacing the earlier one.
     */
    public void loadAllRecords() {
        disposables.add(AlarmRepository.getInstance()
                                       .getRecordDao()
                                       .getHrvRecords()
                                       .compose(RxSchedulers.ioThread())
                                       .compose(RxSchedulers.mainThread())
                                       .subscribe(liveRecords::setValue));
    }

    public void loadRecentRecords() {
        disposables.add(AlarmRepository.getInstance()
                                       .getRecordDao()
                                       .getLatestHrvRecords()
                                       .compose(RxSchedulers.ioThread())
                                       .compose(RxSchedulers.mainThread())
                                       .subscribe(liveRecords::setValue));
    }

    public LiveData<List<HrvRecordModel>> getRecords() {
        return liveRecords;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops pending queries so that no setValue arrives after clearing, and a
        // disposed CompositeDisposable also disposes anything added to it later.
        disposables.dispose();
    }
}
