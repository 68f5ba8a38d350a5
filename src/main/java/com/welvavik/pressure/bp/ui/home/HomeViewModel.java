/*
 * Loads the home screen's data from repository DAOs as Rx streams and keeps the latest value of
 * each in MutableLiveData, exposed through read-only LiveData getters. Each load passes through
 * RxSchedulers.applySchedulers and adds its subscription to one CompositeDisposable, which is
 * cleared in onCleared. For the record lists only element 0 is kept, and a null or empty list
 * stores null. Step data is kept only when its date string matches today's.
 */
package com.welvavik.pressure.bp.ui.home;

import android.app.Activity;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.repository.ScanRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import rxutils.RxSchedulers;


import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class HomeViewModel extends ViewModel {
    /**
     * The fields are package-private and mutable; the fragment reads them through the LiveData
     * getters below.
     */
    MutableLiveData<BpRecordModel> bpRecord = new MutableLiveData<>();
    MutableLiveData<BsRecordModel> bsRecord = new MutableLiveData<>();
    MutableLiveData<BmiRecordModel> bmiRecord = new MutableLiveData<>();
    MutableLiveData<HrRecordModel> hrRecord = new MutableLiveData<>();
    MutableLiveData<HrvRecordModel> hrvRecord = new MutableLiveData<>();

    MutableLiveData<List<WaterModel>> waterList = new MutableLiveData<>();
    MutableLiveData<StepInfo> stepInfo = new MutableLiveData<>();
    MutableLiveData<Integer> scanCount = new MutableLiveData<>();

    /**
     * Written only through setTrackerClickCount; no load fills it.
     */
    MutableLiveData<Integer> trackerClickCount = new MutableLiveData<>();

    private CompositeDisposable disposables = new CompositeDisposable();

    public void setTrackerClickCount(int trackerClickCount) {
        this.trackerClickCount.setValue(trackerClickCount);
    }

    /**
     * Each call adds a new subscription to the composite, so calling it again adds another stream
     * and does not replace the first.
     */
    public void loadScanCount() {
        disposables.add(ScanRepository.getInstance().getScanDao()
                .getScanCount()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onScanCountLoaded));
    }

    @Override
    protected void onCleared() {
        // clear disposes every subscription so no callback writes LiveData after the view model
        // ends, and it leaves the composite reusable.
        disposables.clear();
    }

    /**
     * LiveData.setValue must run on the main thread, so this result has to be delivered there.
     */
    private void onScanCountLoaded(Integer count) throws Exception {
        scanCount.setValue(count);
    }

    /**
     * The five queries are independent and may complete in any order; each writes only its own
     * LiveData.
     */
    public void loadRecords() {
        disposables.add(AlarmRepository.getInstance().getRecordDao().getLatestBpRecords()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onBpLoaded));

        disposables.add(AlarmRepository.getInstance().getRecordDao().getLatestBsRecords()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onBsLoaded));


        disposables.add(AlarmRepository.getInstance().getRecordDao().getLatestBmiRecords()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onBmiLoaded));
        disposables.add(AlarmRepository.getInstance().getRecordDao().getLatestHrRecords()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onHrLoaded));
        disposables.add(AlarmRepository.getInstance().getRecordDao().getLatestHrvRecords()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onHrvLoaded));
    }

    /**
     * Keeps element 0 as the current reading; null or empty gives null, which the fragment shows
     * as "--/--".
     */
    private void onBpLoaded(List<BpRecordModel> list) throws Exception {
        if (list != null && !list.isEmpty()) {
            bpRecord.setValue(list.get(0));
        } else {
            bpRecord.setValue(null);
        }
    }

    /**
     * A null here also makes the fragment eligible to show the blood-sugar guide.
     */
    private void onBsLoaded(List<BsRecordModel> list) throws Exception {
        if (list != null && !list.isEmpty()) {
            bsRecord.setValue(list.get(0));
        } else {
            bsRecord.setValue(null);
        }
    }

    private void onBmiLoaded(List<BmiRecordModel> list) throws Exception {
        if (list != null && !list.isEmpty()) {
            bmiRecord.setValue(list.get(0));
        } else {
            bmiRecord.setValue(null);
        }
    }

    private void onHrLoaded(List<HrRecordModel> list) throws Exception {
        if (list != null && !list.isEmpty()) {
            hrRecord.setValue(list.get(0));
        } else {
            hrRecord.setValue(null);
        }
    }

    private void onHrvLoaded(List<HrvRecordModel> list) throws Exception {
        if (list != null && !list.isEmpty()) {
            hrvRecord.setValue(list.get(0));
        } else {
            hrvRecord.setValue(null);
        }
    }

    public void loadStepInfo() {
        disposables.add(AlarmRepository.getInstance().getRecordDao().getStepInfos()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onStepLoaded));

    }

    /**
     * Only element 0 is checked. Its date string is compared case-insensitively with today's
     * formatDateYmd value, and any other date stores null, so an older day's count is never shown
     * as today's.
     */
    private void onStepLoaded(List<StepInfo> stepInfos) throws Exception {
        if (stepInfos != null && stepInfos.size() > 0) {
            StepInfo step = stepInfos.get(0);
            if (step.getDate().equalsIgnoreCase(DateUtils.formatDateYmd(System.currentTimeMillis()))) {
                stepInfo.setValue(step);
                return;
            }
        }
        stepInfo.setValue(null);
    }

    public void loadWater() {
        // The emitted list goes straight into waterList. Since RxJava 2 emits no nulls, waterList
        // is null only before the first result.
        disposables.add(AlarmRepository.getInstance().getRecordDao().getTodayWaterRecords()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(waterList::setValue));

    }

    public LiveData<BmiRecordModel> getBmiRecord() {
        return bmiRecord;
    }

    public LiveData<BpRecordModel> getBpRecord() {
        return bpRecord;
    }

    public LiveData<BsRecordModel> getBsRecord() {
        return bsRecord;
    }

    public LiveData<Integer> getTrackerClickCount() {
        return trackerClickCount;
    }

    public LiveData<StepInfo> getStepInfo() {
        return stepInfo;
    }

    public LiveData<Integer> getScanCount() {
        return scanCount;
    }

    public LiveData<HrRecordModel> getHrRecord() {
        return hrRecord;
    }

    public LiveData<HrvRecordModel> getHrvRecord() {
        return hrvRecord;
    }

    public LiveData<List<WaterModel>> getWaterList() {
        return waterList;
    }


    /**
     * Activity recognition became a runtime permission in Android 10 (Q). Below that this returns
     * false, and each call builds a new RxPermissions on the given activity.
     */
    public boolean isActivityRecognitionGranted(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new RxPermissions(context).isGranted("android.permission.ACTIVITY_RECOGNITION");
        }
        return false;
    }
}
