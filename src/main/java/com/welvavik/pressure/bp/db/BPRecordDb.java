package com.welvavik.pressure.bp.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;

/**
 * The app's database: the health records, water, reminders, challenges, steps and AI chats.
 * BPRecordDb_Impl is its implementation; there is one instance per process.
 */
@Database(entities = {BpRecordModel.class, HrRecordModel.class, BsRecordModel.class, BmiRecordModel.class,
        HrvRecordModel.class, AlarmModel.class, ChallengeModel.class, StepInfo.class, ChatMessage.class,
        WaterModel.class}, version = 6, exportSchema = false)
public abstract class BPRecordDb extends RoomDatabase {

    private static final String DB_NAME = "bp_record.db";

    private static volatile BPRecordDb instance;

    public static BPRecordDb getInstance() {
        if (instance == null) {
            synchronized (BPRecordDb.class) {
                if (instance == null) {
                    // The schemas before version 6 are not known here, so an older file is rebuilt
                    // empty instead of failing to open on every start.
                    instance = Room.databaseBuilder(App.getAppContext(), BPRecordDb.class, DB_NAME)
                            .fallbackToDestructiveMigration().build();
                }
            }
        }
        return instance;
    }

    public abstract HealthRecordDao getRecordDao();

    public abstract AuxDao getAuxDao();
}
