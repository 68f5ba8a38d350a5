/*
 * Keeps the whole history as one JSON array string. Each read parses it; each save or delete
 * rewrites it and pushes the new count to getCount subscribers. Callers go through the single
 * shared instance, and the synchronized methods keep one read-modify-write from interleaving with
 * another.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvavik.pressure.bp.App;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Iterator;
import java.util.List;

/**
 * The food scanner's history, newest first, kept as JSON in its own preferences file (the record
 * database has no scan table).
 */
public class ScanRecordStore {

    private static final String PREFS_NAME = "scan_records";
    private static final String KEY_RECORDS = "records";

    /**
     * Volatile so the double-checked locking in getInstance never returns a partly built instance.
     */
    private static volatile ScanRecordStore instance;

    private final Gson gson = new Gson();

    /**
     * Emits only on writes; getCount prepends the current size so a new subscriber gets a value at
     * once.
     */
    private final PublishSubject<Integer> counts = PublishSubject.create();

    public static ScanRecordStore getInstance() {
        if (instance == null) {
            synchronized (ScanRecordStore.class) {
                if (instance == null) {
                    instance = new ScanRecordStore();
                }
            }
        }
        return instance;
    }

    public synchronized List<ScanRecord> getRecords() {
        // The "[]" default gives an empty list before the first save; each call returns a new list
        // that save and delete may change.
        return gson.fromJson(prefs().getString(KEY_RECORDS, "[]"), new TypeToken<List<ScanRecord>>() {}.getType());
    }

    /**
     * The number of scans now, then again after every save or delete.
     */
    public Observable<Integer> getCount() {
        // fromCallable reads the count when a subscriber subscribes, not when getCount is called.
        return counts.startWith(Observable.fromCallable(() -> getRecords().size()));
    }

    public synchronized void save(ScanRecord record) {
        List<ScanRecord> records = getRecords();
        // Inserting at index 0 keeps the newest record first.
        records.add(0, record);
        write(records);
    }

    public synchronized void delete(ScanRecord record) {
        List<ScanRecord> records = getRecords();
        for (Iterator<ScanRecord> it = records.iterator(); it.hasNext(); ) {
            // Matches by time rather than by object, since callers hold records parsed from JSON;
            // every entry with that time is removed.
            if (it.next().getTime() == record.getTime()) {
                it.remove();
            }
        }
        write(records);
    }

    private void write(List<ScanRecord> records) {
        // apply persists in the background, but the in-memory preferences change at once, so the
        // next getRecords already sees the new list.
        prefs().edit().putString(KEY_RECORDS, gson.toJson(records)).apply();
        counts.onNext(records.size());
    }

    private SharedPreferences prefs() {
        return App.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
