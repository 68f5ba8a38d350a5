/*
 * Queries the type-4 reminders from the alarm DAO through the Rx schedulers and pushes each
 * emitted list into LiveData for the screen that observes it.
 */
package com.welvavik.pressure.bp.alarm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.repository.AlarmRepository;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import rxutils.RxSchedulers;

/**
 * The water reminders (function 4), again after every change of the reminders.
 */
public class AlarmViewModel extends ViewModel {

    private static final int WATER = 4;

    private final MutableLiveData<List<AlarmModel>> alarms = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public LiveData<List<AlarmModel>> getAlarms() {
        return alarms;
    }

    public void loadAlarms() {
        // Dropping the earlier subscription first keeps a single live query, so repeated calls
        // cannot let an older result overwrite a newer one.
        disposables.clear();
        // setValue is allowed only on the main thread, so the composed schedulers must deliver
        // there; an error is just printed and the last list stays shown.
        disposables.add(AlarmRepository.getInstance().getRecordDao().getAlarmsByType(WATER)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(alarms::setValue, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
