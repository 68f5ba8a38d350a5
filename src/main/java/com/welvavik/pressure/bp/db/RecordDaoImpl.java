/*
 * Stores the app's health, water, step, challenge and alarm models in their SQLite tables and
 * reads them back as lists, single rows, counts and per-day, per-week or per-month water totals.
 * Writes all follow one path: the public method runs Room's suspending-transaction guard, opens a
 * transaction, and passes the objects to an adapter built in the constructor, which fills its
 * statement through one of the static bind helpers near the end of the class. Reads acquire a
 * pooled query and bind its arguments once. They then turn each cursor row into a model through
 * the matching converter, either at once on the caller's thread or again on each emission. Every
 * adapter, shared statement and query uses the single database handed to the constructor. The
 * column order in each SQL string must therefore match the slot numbers in its bind helper.
 */
package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The health-record DAO in the form Room generates: one statement adapter per entity and write,
 * one shared statement per DELETE query, and each SELECT run with its SQL as declared on
 * HealthRecordDao. Observable queries run again on the database's query executor whenever one of
 * their tables changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl extends HealthRecordDao {
  // Every write, query and shared statement in this class goes through this one database, so they
  // share its transactions and the change tracking that makes the Flowable queries run again.
  private final RoomDatabase __db;

  // Insertion adapters write with INSERT OR REPLACE, so saving an object whose key is already
  // stored overwrites that row instead of failing. Deletion adapters bind only the key column.
  // Update adapters rewrite every column of the row they match.
  private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel;
  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __deletionAdapterOfBmiRecordModel;
  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __updateAdapterOfBmiRecordModel;
  private final EntityInsertionAdapter<BpRecordModel> __insertionAdapterOfBpRecordModel;
  private final EntityDeletionOrUpdateAdapter<BpRecordModel> __deletionAdapterOfBpRecordModel;
  private final EntityDeletionOrUpdateAdapter<BpRecordModel> __updateAdapterOfBpRecordModel;
  private final EntityInsertionAdapter<BsRecordModel> __insertionAdapterOfBsRecordModel;
  private final EntityDeletionOrUpdateAdapter<BsRecordModel> __deletionAdapterOfBsRecordModel;
  private final EntityDeletionOrUpdateAdapter<BsRecordModel> __updateAdapterOfBsRecordModel;
  private final EntityInsertionAdapter<HrRecordModel> __insertionAdapterOfHrRecordModel;
  private final EntityDeletionOrUpdateAdapter<HrRecordModel> __deletionAdapterOfHrRecordModel;
  private final EntityDeletionOrUpdateAdapter<HrRecordModel> __updateAdapterOfHrRecordModel;
  // HRV records have insert and delete adapters but no update adapter. In this class an HRV row
  // changes only through an insert whose OR REPLACE overwrites the row with the same recordTime.
  private final EntityInsertionAdapter<HrvRecordModel> __insertionAdapterOfHrvRecordModel;
  private final EntityDeletionOrUpdateAdapter<HrvRecordModel> __deletionAdapterOfHrvRecordModel;
  // Challenges and alarms have no deletion adapter. Their rows are removed only through the by-id,
  // by-type and by-time shared statements declared below.
  private final EntityInsertionAdapter<ChallengeModel> __insertionAdapterOfChallengeModel;
  private final EntityDeletionOrUpdateAdapter<ChallengeModel> __updateAdapterOfChallengeModel;
  private final EntityInsertionAdapter<WaterModel> __insertionAdapterOfWaterModel;
  private final EntityDeletionOrUpdateAdapter<WaterModel> __deletionAdapterOfWaterModel;
  private final EntityDeletionOrUpdateAdapter<WaterModel> __updateAdapterOfWaterModel;
  private final EntityInsertionAdapter<StepInfo> __insertionAdapterOfStepInfo;
  private final EntityDeletionOrUpdateAdapter<StepInfo> __deletionAdapterOfStepInfo;
  private final EntityDeletionOrUpdateAdapter<StepInfo> __updateAdapterOfStepInfo;
  private final EntityInsertionAdapter<AlarmModel> __insertionAdapterOfAlarmModel;
  private final EntityDeletionOrUpdateAdapter<AlarmModel> __updateAdapterOfAlarmModel;
  // Each shared statement holds one parameterised DELETE and is reused across calls. acquire hands
  // out the cached compiled statement when no other caller holds it, and release frees it for the
  // next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBmiByTime;
  private final SharedSQLiteStatement __preparedStmtOfDeleteBpByTime;
  private final SharedSQLiteStatement __preparedStmtOfDeleteBsByTime;
  private final SharedSQLiteStatement __preparedStmtOfDeleteHrByTime;
  private final SharedSQLiteStatement __preparedStmtOfDeleteHrvByTime;
  private final SharedSQLiteStatement __preparedStmtOfDeleteChallengeById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteChallengesByType;
  private final SharedSQLiteStatement __preparedStmtOfDeleteWaterByTime;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmByTime;

  // Builds every adapter and shared statement up front, but none of them compiles its SQL until
  // first use, when createQuery is called. Constructing this DAO therefore does not touch the
  // database file.
  public RecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBmiRecordModel = new EntityInsertionAdapter<BmiRecordModel>(__db) {
      @Override
      public String createQuery() {
        // The eight columns are listed in the slot order that __bindBmiRecordModel fills, 1 to 8.
        // A column added here must be added to that helper at the same position, or every later
        // value lands in the wrong column.
        return "INSERT OR REPLACE INTO `BMI_Record` (`recordTime`,`dataChangesTime`,`idByInsertTime`,`weight`,`height`,`isDeleted`,`otherText`,`userTag`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
        // Insert and update share this bind helper, so both always write the same eight values
        // into the same slots.
        __bindBmiRecordModel(stmt, value);
      }
    };
    this.__deletionAdapterOfBmiRecordModel = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
      @Override
      public String createQuery() {
        // Only recordTime is matched, so deleting by object removes whichever row holds that time,
        // even if its other fields differ from the object passed in.
        return "DELETE FROM `BMI_Record` WHERE `recordTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    this.__updateAdapterOfBmiRecordModel = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
      @Override
      public String createQuery() {
        // recordTime is both set and matched with the same value, so an update can never move a
        // record to a new time. Changing the time takes a delete and a fresh insert.
        return "UPDATE OR REPLACE `BMI_Record` SET `recordTime` = ?,`dataChangesTime` = ?,`idByInsertTime` = ?,`weight` = ?,`height` = ?,`isDeleted` = ?,`otherText` = ?,`userTag` = ? WHERE `recordTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
        __bindBmiRecordModel(stmt, value);
        // The WHERE placeholder comes after the eight SET values, so its index is 8 + 1 = 9.
        // Adding a column to the SET list moves it to 10.
        stmt.bindLong(9, value.getRecordTime());
      }
    };
    this.__insertionAdapterOfBpRecordModel = new EntityInsertionAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
        // BP rows carry nine columns, bound 1 to 9 by __bindBpRecordModel in exactly this order.
        return "INSERT OR REPLACE INTO `BP_Record` (`recordTime`,`dataChangesTime`,`idByInsertTime`,`diastolic`,`systolic`,`pulse`,`isDeleted`,`otherText`,`userTag`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
        __bindBpRecordModel(stmt, value);
      }
    };
    this.__deletionAdapterOfBpRecordModel = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BP_Record` WHERE `recordTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    this.__updateAdapterOfBpRecordModel = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
        // Like the BMI update, this rewrites every column of the row whose recordTime equals the
        // record's own recordTime, so the key stays put.
        return "UPDATE OR REPLACE `BP_Record` SET `recordTime` = ?,`dataChangesTime` = ?,`idByInsertTime` = ?,`diastolic` = ?,`systolic` = ?,`pulse` = ?,`isDeleted` = ?,`otherText` = ?,`userTag` = ? WHERE `recordTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
        __bindBpRecordModel(stmt, value);
        // Nine SET values precede the key, so the WHERE recordTime sits at slot 9 + 1 = 10.
        stmt.bindLong(10, value.getRecordTime());
      }
    };
    this.__insertionAdapterOfBsRecordModel = new EntityInsertionAdapter<BsRecordModel>(__db) {
      @Override
      public String createQuery() {
        // Blood-sugar rows have eight columns. The state column is bound as an integer in slot 4,
        // and bloodSugar as a double in slot 5.
        return "INSERT OR REPLACE INTO `BS_Record` (`recordTime`,`dataChangesTime`,`idByInsertTime`,`state`,`bloodSugar`,`isDeleted`,`otherText`,`userTag`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
        __bindBsRecordModel(stmt, value);
      }
    };
    this.__deletionAdapterOfBsRecordModel = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on recordTime alone, like the BMI and BP delete adapters.
        return "DELETE FROM `BS_Record` WHERE `recordTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    this.__updateAdapterOfBsRecordModel = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `BS_Record` SET `recordTime` = ?,`dataChangesTime` = ?,`idByInsertTime` = ?,`state` = ?,`bloodSugar` = ?,`isDeleted` = ?,`otherText` = ?,`userTag` = ? WHERE `recordTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
        __bindBsRecordModel(stmt, value);
        // Eight SET values, so the key is slot 9.
        stmt.bindLong(9, value.getRecordTime());
      }
    };
    this.__insertionAdapterOfHrRecordModel = new EntityInsertionAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
        // Heart-rate rows have the shortest record layout, seven columns: the three times, bpm,
        // the deleted flag and the two text fields.
        return "INSERT OR REPLACE INTO `HR_Record` (`recordTime`,`dataChangesTime`,`idByInsertTime`,`bpm`,`isDeleted`,`otherText`,`userTag`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
        __bindHrRecordModel(stmt, value);
      }
    };
    this.__deletionAdapterOfHrRecordModel = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
        // Deleting by object binds only the record's recordTime.
        return "DELETE FROM `HR_Record` WHERE `recordTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    this.__updateAdapterOfHrRecordModel = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `HR_Record` SET `recordTime` = ?,`dataChangesTime` = ?,`idByInsertTime` = ?,`bpm` = ?,`isDeleted` = ?,`otherText` = ?,`userTag` = ? WHERE `recordTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
        __bindHrRecordModel(stmt, value);
        // Seven SET values, so the WHERE key is slot 8.
        stmt.bindLong(8, value.getRecordTime());
      }
    };
    this.__insertionAdapterOfHrvRecordModel = new EntityInsertionAdapter<HrvRecordModel>(__db) {
      @Override
      public String createQuery() {
        // HRV rows have fourteen columns. rrdata is stored as text, and the six measures that
        // follow pulse are stored as reals.
        return "INSERT OR REPLACE INTO `HRV_Record` (`recordTime`,`dataChangesTime`,`idByInsertTime`,`rrdata`,`pulse`,`quality`,`stress`,`energy`,`health`,`sdnn`,`rmssd`,`isDeleted`,`otherText`,`userTag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrvRecordModel value) {
        __bindHrvRecordModel(stmt, value);
      }
    };
    this.__deletionAdapterOfHrvRecordModel = new EntityDeletionOrUpdateAdapter<HrvRecordModel>(__db) {
      @Override
      public String createQuery() {
        // The only HRV removal by object. deleteHrvByTime removes the same rows from a bare time
        // value.
        return "DELETE FROM `HRV_Record` WHERE `recordTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrvRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    this.__insertionAdapterOfChallengeModel = new EntityInsertionAdapter<ChallengeModel>(__db) {
      @Override
      public String createQuery() {
        // Challenges are keyed by challengeId, not by a time. An insert with an id that is already
        // stored replaces that row, whatever its isInstance value.
        return "INSERT OR REPLACE INTO `daily_challenge` (`challengeId`,`challengeType`,`isInstance`,`isGoing`,`challengeName`,`challengeDesc`,`startTime`,`endTime`,`dates`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChallengeModel value) {
        __bindChallengeModel(stmt, value);
      }
    };
    this.__updateAdapterOfChallengeModel = new EntityDeletionOrUpdateAdapter<ChallengeModel>(__db) {
      @Override
      public String createQuery() {
        // Both isInstance and isGoing are rewritten, so one update can move a row between the
        // isInstance 0 and isInstance 1 sets that the challenge queries read.
        return "UPDATE OR REPLACE `daily_challenge` SET `challengeId` = ?,`challengeType` = ?,`isInstance` = ?,`isGoing` = ?,`challengeName` = ?,`challengeDesc` = ?,`startTime` = ?,`endTime` = ?,`dates` = ? WHERE `challengeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChallengeModel value) {
        __bindChallengeModel(stmt, value);
        // Nine SET values precede the key, so challengeId is bound again at slot 10.
        stmt.bindLong(10, value.getChallengeId());
      }
    };
    this.__insertionAdapterOfWaterModel = new EntityInsertionAdapter<WaterModel>(__db) {
      @Override
      public String createQuery() {
        // Water rows have only three columns. Two entries written with the same recordTime
        // collapse into the one written last.
        return "INSERT OR REPLACE INTO `Water_Record` (`recordTime`,`dataChangesTime`,`cupVol`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterModel value) {
        __bindWaterModel(stmt, value);
      }
    };
    this.__deletionAdapterOfWaterModel = new EntityDeletionOrUpdateAdapter<WaterModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Water_Record` WHERE `recordTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    this.__updateAdapterOfWaterModel = new EntityDeletionOrUpdateAdapter<WaterModel>(__db) {
      @Override
      public String createQuery() {
        // Rewrites the single row whose recordTime matches. No other row is touched, because no
        // other row can hold that key.
        return "UPDATE OR REPLACE `Water_Record` SET `recordTime` = ?,`dataChangesTime` = ?,`cupVol` = ? WHERE `recordTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterModel value) {
        __bindWaterModel(stmt, value);
        // Three SET values, so the WHERE key is slot 4.
        stmt.bindLong(4, value.getRecordTime());
      }
    };
    this.__insertionAdapterOfStepInfo = new EntityInsertionAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
        // Step rows are keyed by stepId. The date column is a free string that queryStepInfoByDate
        // compares exactly.
        return "INSERT OR REPLACE INTO `StepInfo` (`stepId`,`date`,`seconds`,`steps`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepInfo value) {
        __bindStepInfo(stmt, value);
      }
    };
    this.__deletionAdapterOfStepInfo = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
        // Unlike the other record tables, StepInfo rows are matched on stepId.
        return "DELETE FROM `StepInfo` WHERE `stepId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepInfo value) {
        stmt.bindLong(1, value.getStepId());
      }
    };
    this.__updateAdapterOfStepInfo = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `StepInfo` SET `stepId` = ?,`date` = ?,`seconds` = ?,`steps` = ? WHERE `stepId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepInfo value) {
        __bindStepInfo(stmt, value);
        // Four SET values, so stepId is bound again at slot 5.
        stmt.bindLong(5, value.getStepId());
      }
    };
    this.__insertionAdapterOfAlarmModel = new EntityInsertionAdapter<AlarmModel>(__db) {
      @Override
      public String createQuery() {
        // Alarm rows are keyed by recordTime. repeatDays and alarmTags are nullable strings, and
        // isOpen is stored as 1 or 0.
        return "INSERT OR REPLACE INTO `ALARM_TABLE` (`recordTime`,`alarmTime`,`startMinute`,`repeatDays`,`isOpen`,`alarmType`,`alarmTags`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
        __bindAlarmModel(stmt, value);
      }
    };
    this.__updateAdapterOfAlarmModel = new EntityDeletionOrUpdateAdapter<AlarmModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `ALARM_TABLE` SET `recordTime` = ?,`alarmTime` = ?,`startMinute` = ?,`repeatDays` = ?,`isOpen` = ?,`alarmType` = ?,`alarmTags` = ? WHERE `recordTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
        __bindAlarmModel(stmt, value);
        // Seven SET values, so the key is slot 8.
        stmt.bindLong(8, value.getRecordTime());
      }
    };
    this.__preparedStmtOfDeleteBmiByTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by a bare time value, not a model object. The parentheses around the placeholder
        // do not change the comparison.
        final String _query = "DELETE FROM BMI_Record WHERE recordTime = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBpByTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the BP deletion adapter, but callable without building a BpRecordModel
        // first.
        final String _query = "DELETE FROM BP_Record WHERE recordTime = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBsByTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BS_Record WHERE recordTime = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHrByTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HR_Record WHERE recordTime = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHrvByTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HRV_Record WHERE recordTime = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChallengeById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most one challenge, the row whose challengeId equals the bound id, whatever
        // its isInstance value.
        final String _query = "DELETE FROM daily_challenge WHERE challengeId = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChallengesByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only isInstance 1 rows of the given type are removed, and isInstance 0 rows of that type
        // stay. With one isInstance 0 row and two isInstance 1 rows of type 3, a call with 3
        // deletes two rows and leaves one. In SQLite, == and = are the same comparison.
        final String _query = "DELETE FROM daily_challenge WHERE isInstance == 1 and challengeType = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWaterByTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Water_Record WHERE recordTime = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAlarmByTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Alarms are removed only through this statement, matched on their recordTime.
        final String _query = "DELETE FROM ALARM_TABLE WHERE recordTime = (?)";
        return _query;
      }
    };
  }

  // All the records go in one transaction, and the adapter runs its INSERT once per element. If
  // the third of three records throws, the success mark is never set and endTransaction rolls
  // back, so none of the three is stored.
  @Override
  public void insertBmiRecords(final BmiRecordModel... bmiRecords) {
    // Room's guard throws when a suspending transaction is open and this thread is not part of it.
    // That prevents this blocking write from waiting on a transaction it can never join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBmiRecordModel.insert(bmiRecords);
      // Marks the work to be kept. Without this call, endTransaction would roll back even a batch
      // that ran without error.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed on every path. It commits only when the
      // success mark above was reached.
      __db.endTransaction();
    }
  }

  // Same as the varargs form. An empty list opens and commits a transaction that writes nothing.
  @Override
  public void insertBmiRecords(final List<BmiRecordModel> bmiRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBmiRecordModel.insert(bmiRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the UPDATE once per record and adds up the changed-row counts, which this
  // void method drops. A record whose recordTime matches no stored row changes nothing and raises
  // no error.
  @Override
  public void updateBmiRecords(final BmiRecordModel... bmiRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBmiRecordModel.handleMultiple(bmiRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the update, in one transaction, so either every matched row changes or none does.
  @Override
  public void updateBmiRecords(final List<BmiRecordModel> bmiRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBmiRecordModel.handleMultiple(bmiRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by each record's recordTime only. Records that are not stored are passed over
  // silently, and the whole list commits or rolls back together.
  @Override
  public void deleteBmiRecords(final List<BmiRecordModel> bmiRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBmiRecordModel.handleMultiple(bmiRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the key before the transaction opens and releases the shared statement only after
  // endTransaction. The compiled DELETE is therefore never handed to another caller while this
  // delete still holds it.
  @Override
  public void deleteBmiByTime(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    // Gets the cached compiled DELETE when it is free. If another thread holds it, a fresh
    // statement is compiled instead of waiting.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBmiByTime.acquire();
    int _argIndex;
    _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, 0 or 1 for a key match. The count
      // is dropped, so deleting a time with no stored row is silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow every acquire, failures included. Otherwise the cached statement stays
      // marked in use and every later call compiles a new one.
      __preparedStmtOfDeleteBmiByTime.release(_stmt);
    }
  }

  // Emits the whole BMI table, newest dataChangesTime first. Rows with equal dataChangesTime are
  // ordered by recordTime, also newest first.
  @Override
  public Flowable<List<BmiRecordModel>> queryBmiRecords() {
    final String _sql = "SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC";
    // Takes a query object from Room's shared pool with no arguments. It goes back to the pool
    // only in finalize below, because the Flowable may run the callable again after every change
    // to BMI_Record.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"BMI_Record"}, new Callable<List<BmiRecordModel>>() {
      @Override
      public List<BmiRecordModel> call() throws Exception {
        // Reads rows straight from SQLite without copying the cursor and without a cancellation
        // signal. The cursor is closed in finally on every run, including one that throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from getCount so the list does not grow while it fills. An empty table yields an
          // empty list, not null.
          final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BmiRecordModel _item;
            _item = __entityCursorConverterBmiRecordModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the garbage collector reclaims this callable, not when the
      // subscriber cancels. Until then the query stays bound and ready for every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Both bounds are inclusive and compare dataChangesTime, not recordTime. With start 1000 and end
  // 2000, rows at 1000 and 2000 are included and 2001 is not. A start greater than the end matches
  // nothing.
  @Override
  public Flowable<List<BmiRecordModel>> queryBmiRecordsInRange(final long start, final long end) {
    final String _sql = "SELECT * FROM BMI_Record where dataChangesTime >= (?) and dataChangesTime <= (?) ORDER BY dataChangesTime DESC, recordTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    // The arguments are bound once, here, and every re-run after a table change reuses them. A
    // different range needs a new call and a new Flowable.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, new String[]{"BMI_Record"}, new Callable<List<BmiRecordModel>>() {
      @Override
      public List<BmiRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BmiRecordModel _item;
            _item = __entityCursorConverterBmiRecordModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns at most limit rows in the newest-first order of the full query. SQLite treats a
  // negative limit as no limit, so -1 returns every row and 0 returns none.
  @Override
  public Flowable<List<BmiRecordModel>> queryLatestBmiRecords(final int limit) {
    final String _sql = "SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__db, new String[]{"BMI_Record"}, new Callable<List<BmiRecordModel>>() {
      @Override
      public List<BmiRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BmiRecordModel _item;
            _item = __entityCursorConverterBmiRecordModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // COUNT(*) always yields exactly one row, so the emitted value is the row count, 0 for an empty
  // table. The null branches below are never taken for this SQL.
  @Override
  public Flowable<Integer> queryBmiRecordCount() {
    final String _sql = "SELECT COUNT(*) FROM BMI_Record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"BMI_Record"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst moves to the single result row. The value is read from column 0, the only
          // column selected.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Each BP record replaces any stored row with the same recordTime. The batch commits or rolls
  // back as a whole.
  @Override
  public void insertBpRecords(final BpRecordModel... bpRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBpRecordModel.insert(bpRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List overload of the BP insert, with the same all-or-nothing transaction.
  @Override
  public void insertBpRecords(final List<BpRecordModel> bpRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBpRecordModel.insert(bpRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of each BP row matched by recordTime. Unmatched records are passed over
  // without error.
  @Override
  public void updateBpRecords(final BpRecordModel... bpRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBpRecordModel.handleMultiple(bpRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the BP update, in one transaction.
  @Override
  public void updateBpRecords(final List<BpRecordModel> bpRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBpRecordModel.handleMultiple(bpRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes each BP row whose recordTime matches a record in the list. All fields other than
  // recordTime are ignored.
  @Override
  public void deleteBpRecords(final List<BpRecordModel> bpRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBpRecordModel.handleMultiple(bpRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the one BP row at this recordTime through the shared statement. The statement is
  // released after the transaction ends.
  @Override
  public void deleteBpByTime(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBpByTime.acquire();
    int _argIndex;
    _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBpByTime.release(_stmt);
    }
  }

  // Unlike the full BMI, BS, HR and HRV queries, this one stops at 10000 rows. Once the table
  // holds more, the rows with the oldest dataChangesTime are not emitted.
  @Override
  public Flowable<List<BpRecordModel>> queryBpRecords() {
    final String _sql = "SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT 10000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"BP_Record"}, new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BpRecordModel _item;
            _item = __entityCursorConverterBpRecordModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Inclusive on both ends of dataChangesTime, like the BMI range. Re-runs keep the start and end
  // bound at call time.
  @Override
  public Flowable<List<BpRecordModel>> queryBpRecordsInRange(final long start, final long end) {
    final String _sql = "SELECT * FROM BP_Record where dataChangesTime >= (?) and dataChangesTime <= (?) ORDER BY dataChangesTime DESC, recordTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, new String[]{"BP_Record"}, new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BpRecordModel _item;
            _item = __entityCursorConverterBpRecordModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Newest-first, capped at limit. A negative limit returns every row, because SQLite reads it as
  // no limit.
  @Override
  public Flowable<List<BpRecordModel>> queryLatestBpRecords(final int limit) {
    final String _sql = "SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__db, new String[]{"BP_Record"}, new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BpRecordModel _item;
            _item = __entityCursorConverterBpRecordModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Always one row from COUNT(*), so an empty BP table emits 0 and never a missing value.
  @Override
  public Flowable<Integer> queryBpRecordCount() {
    final String _sql = "SELECT COUNT(*) FROM BP_Record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"BP_Record"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // List form of the BS insert. Rows sharing a recordTime with a stored row replace it.
  @Override
  public void insertBsRecords(final List<BsRecordModel> bsRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBsRecordModel.insert(bsRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the BS insert, in one transaction.
  @Override
  public void insertBsRecords(final BsRecordModel... bsRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBsRecordModel.insert(bsRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each BS row matched by recordTime, rewriting state, bloodSugar and the other columns.
  @Override
  public void updateBsRecords(final BsRecordModel... bsRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBsRecordModel.handleMultiple(bsRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the BS update.
  @Override
  public void updateBsRecords(final List<BsRecordModel> bsRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBsRecordModel.handleMultiple(bsRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes BS rows by each record's recordTime, all in one transaction.
  @Override
  public void deleteBsRecords(final List<BsRecordModel> bsRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBsRecordModel.handleMultiple(bsRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the BS row at this recordTime. The key is bound before the transaction opens.
  @Override
  public void deleteBsByTime(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBsByTime.acquire();
    int _argIndex;
    _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBsByTime.release(_stmt);
    }
  }

  // Emits the BS row count again after each change to BS_Record, 0 when the table is empty.
  @Override
  public Flowable<Integer> countBsRecords() {
    final String _sql = "SELECT COUNT(*) FROM BS_Record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"BS_Record"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Newest limit rows by dataChangesTime, ties by recordTime. The limit is fixed when this method
  // is called.
  @Override
  public Flowable<List<BsRecordModel>> queryLatestBsRecords(final int limit) {
    final String _sql = "SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__db, new String[]{"BS_Record"}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = __entityCursorConverterBsRecordModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The whole BS table with no row cap, in the same newest-first order as the other record lists.
  @Override
  public Flowable<List<BsRecordModel>> queryBsRecords() {
    final String _sql = "SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"BS_Record"}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = __entityCursorConverterBsRecordModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Keeps only rows whose stored state equals the argument exactly. A state with no rows emits an
  // empty list, refreshed whenever BS_Record changes.
  @Override
  public Flowable<List<BsRecordModel>> queryBsRecordsByState(final int state) {
    final String _sql = "SELECT * FROM BS_Record where state = (?) ORDER BY dataChangesTime DESC, recordTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    return RxRoom.createFlowable(__db, new String[]{"BS_Record"}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = __entityCursorConverterBsRecordModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Inclusive dataChangesTime range over BS rows. A row exactly at start or end is included.
  @Override
  public Flowable<List<BsRecordModel>> queryBsRecordsInRange(final long start, final long end) {
    final String _sql = "SELECT * FROM BS_Record where dataChangesTime >= (?) and dataChangesTime <= (?) ORDER BY dataChangesTime DESC, recordTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, new String[]{"BS_Record"}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = __entityCursorConverterBsRecordModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Each heart-rate record replaces any stored row with the same recordTime. The batch is
  // all-or-nothing.
  @Override
  public void insertHrRecords(final HrRecordModel... hrRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrRecordModel.insert(hrRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the HR insert.
  @Override
  public void insertHrRecords(final List<HrRecordModel> hrRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrRecordModel.insert(hrRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each HR row matched by recordTime, rewriting bpm and every other column.
  @Override
  public void updateHrRecords(final HrRecordModel... hrRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHrRecordModel.handleMultiple(hrRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the HR update.
  @Override
  public void updateHrRecords(final List<HrRecordModel> hrRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHrRecordModel.handleMultiple(hrRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes HR rows by each record's recordTime in one transaction.
  @Override
  public void deleteHrRecords(final List<HrRecordModel> hrRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHrRecordModel.handleMultiple(hrRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the single HR row at this recordTime.
  @Override
  public void deleteHrByTime(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHrByTime.acquire();
    int _argIndex;
    _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHrByTime.release(_stmt);
    }
  }

  // The HR row count, one row from COUNT(*), emitted again on each change to HR_Record.
  @Override
  public Flowable<Integer> countHrRecords() {
    final String _sql = "SELECT COUNT(*) FROM HR_Record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"HR_Record"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // All HR rows with no cap, newest dataChangesTime first.
  @Override
  public Flowable<List<HrRecordModel>> queryHrRecords() {
    final String _sql = "SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"HR_Record"}, new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = __entityCursorConverterHrRecordModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Inclusive on both dataChangesTime bounds. The arguments are fixed for the life of the returned
  // Flowable.
  @Override
  public Flowable<List<HrRecordModel>> queryHrRecordsInRange(final long start, final long end) {
    final String _sql = "SELECT * FROM HR_Record where dataChangesTime >= (?) and dataChangesTime <= (?) ORDER BY dataChangesTime DESC, recordTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, new String[]{"HR_Record"}, new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = __entityCursorConverterHrRecordModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // At most limit newest HR rows. A limit of 0 gives an empty list on every emission.
  @Override
  public Flowable<List<HrRecordModel>> queryLatestHrRecords(final int limit) {
    final String _sql = "SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__db, new String[]{"HR_Record"}, new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = __entityCursorConverterHrRecordModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This insert is also the only way this class rewrites an HRV record, since there is no HRV
  // update. OR REPLACE overwrites the row that has the same recordTime.
  @Override
  public void insertHrvRecords(final HrvRecordModel... hrvRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrvRecordModel.insert(hrvRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the HRV insert, in one transaction.
  @Override
  public void insertHrvRecords(final List<HrvRecordModel> hrvRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrvRecordModel.insert(hrvRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes HRV rows by each record's recordTime.
  @Override
  public void deleteHrvRecords(final List<HrvRecordModel> hrvRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHrvRecordModel.handleMultiple(hrvRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the HRV row at this recordTime through the shared statement.
  @Override
  public void deleteHrvByTime(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHrvByTime.acquire();
    int _argIndex;
    _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHrvByTime.release(_stmt);
    }
  }

  // At most limit HRV rows, newest dataChangesTime first, ties by recordTime.
  @Override
  public Flowable<List<HrvRecordModel>> queryLatestHrvRecords(final int limit) {
    final String _sql = "SELECT * FROM HRV_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__db, new String[]{"HRV_Record"}, new Callable<List<HrvRecordModel>>() {
      @Override
      public List<HrvRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrvRecordModel _item;
            _item = __entityCursorConverterHrvRecordModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // All HRV rows, uncapped, in the same newest-first order.
  @Override
  public Flowable<List<HrvRecordModel>> queryHrvRecords() {
    final String _sql = "SELECT * FROM HRV_Record ORDER BY dataChangesTime DESC, recordTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"HRV_Record"}, new Callable<List<HrvRecordModel>>() {
      @Override
      public List<HrvRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrvRecordModel _item;
            _item = __entityCursorConverterHrvRecordModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Rows are keyed by challengeId. Inserting an id that is already stored replaces that row, even
  // when the stored row and the new one differ in isInstance.
  @Override
  public void insertChallenges(final ChallengeModel... challengeModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallengeModel.insert(challengeModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the challenge insert.
  @Override
  public void insertChallenges(final List<ChallengeModel> challengeModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallengeModel.insert(challengeModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each challenge row matched by challengeId. An id that is not stored changes nothing.
  @Override
  public void updateChallenges(final ChallengeModel... challengeModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChallengeModel.handleMultiple(challengeModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the one challenge with this id, whichever isInstance set it belongs to.
  @Override
  public void deleteChallengeById(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChallengeById.acquire();
    int _argIndex;
    _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChallengeById.release(_stmt);
    }
  }

  // Clears every isInstance 1 row of one type in a single statement. isInstance 0 rows of that
  // type are left.
  @Override
  public void deleteChallengesByType(final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChallengesByType.acquire();
    int _argIndex;
    _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChallengesByType.release(_stmt);
    }
  }

  // Emits only the isInstance 0 rows, highest challengeId first, again after each change to
  // daily_challenge.
  @Override
  public Flowable<List<ChallengeModel>> queryDailyChallenges() {
    final String _sql = "SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"daily_challenge"}, new Callable<List<ChallengeModel>>() {
      @Override
      public List<ChallengeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChallengeModel _item;
            _item = __entityCursorConverterChallengeModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same SQL as queryDailyChallenges, but once and on the caller's thread. Room rejects
  // the call on the main thread unless the database allows main-thread queries.
  @Override
  public List<ChallengeModel> queryDailyChallengesNow() {
    final String _sql = "SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The guard comes after acquiring the pooled query but before any read. If it throws, the
    // acquired query is not released.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChallengeModel _item;
        _item = __entityCursorConverterChallengeModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flowable queries, the pooled query goes back as soon as this single read ends.
      _statement.release();
    }
  }

  // The isInstance 1 counterpart of queryDailyChallengesNow, also synchronous, highest challengeId
  // first.
  @Override
  public List<ChallengeModel> queryInstanceChallengesNow() {
    final String _sql = "SELECT * FROM daily_challenge WHERE isInstance = 1 ORDER BY challengeId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChallengeModel _item;
        _item = __entityCursorConverterChallengeModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Only isInstance 1 rows of the given type. The isInstance 0 rows of that type are not included.
  @Override
  public Flowable<List<ChallengeModel>> queryChallengesByType(final int type) {
    final String _sql = "SELECT * FROM daily_challenge WHERE isInstance = 1 AND challengeType == (?) ORDER BY challengeId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return RxRoom.createFlowable(__db, new String[]{"daily_challenge"}, new Callable<List<ChallengeModel>>() {
      @Override
      public List<ChallengeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChallengeModel _item;
            _item = __entityCursorConverterChallengeModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Water rows are keyed by recordTime, so two entries written with the same millisecond keep only
  // the later cupVol.
  @Override
  public void insertWaterRecords(final WaterModel... waterRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaterModel.insert(waterRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the water insert.
  @Override
  public void insertWaterRecords(final List<WaterModel> waterRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaterModel.insert(waterRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites cupVol and dataChangesTime of each row matched by recordTime.
  @Override
  public void updateWaterRecords(final WaterModel... waterRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWaterModel.handleMultiple(waterRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each water row whose recordTime matches, in one transaction.
  @Override
  public void deleteWaterRecords(final WaterModel... waterRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWaterModel.handleMultiple(waterRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Synchronous, and returns at most 60 rows, one per UTC calendar day. No aggregate is selected,
  // so each day's columns come from one of its stored rows, not from a total.
  @Override
  public List<WaterModel> queryDailyWaterRecords() {
    // date(recordTime / 1000, 'unixepoch') turns milliseconds into whole seconds by integer
    // division and reads them as a UTC date. 86399999 gives 86399 seconds and 86400000 gives
    // 86400, so these two rows, one millisecond apart, fall on adjacent days.
    final String _sql = "SELECT * FROM Water_Record group by date(recordTime / 1000,'unixepoch') ORDER BY recordTime DESC limit 60";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WaterModel _item;
        _item = __entityCursorConverterWaterModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // SUM(cupVol) is aliased back to cupVol so the converter finds it by name. Cups of 0.25, 0.25
  // and 0.5 on one UTC day give one WaterModel with cupVol 1.0. The other two columns come from
  // one row of that day, and the 60 newest days are kept.
  @Override
  public Flowable<List<WaterModel>> queryDailyWaterTotals() {
    final String _sql = "SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record group by date(recordTime / 1000,'unixepoch') ORDER BY recordTime DESC limit 60";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"Water_Record"}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaterModel _item;
            _item = __entityCursorConverterWaterModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<WaterModel>> queryWeeklyWaterTotals() {
    // %Y-%W keys each group by year and Monday-based week number, with at most 12 groups. The days
    // of one week that fall in two different years carry different %Y values, so they form two
    // groups.
    final String _sql = "SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record GROUP BY strftime('%Y-%W', recordTime / 1000, 'unixepoch') ORDER BY recordTime DESC limit 12";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"Water_Record"}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaterModel _item;
            _item = __entityCursorConverterWaterModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<WaterModel>> queryMonthlyWaterTotals() {
    // Groups by UTC year and month, keeping the 12 newest months ordered by each group's
    // recordTime. Each cupVol is that month's total.
    final String _sql = "SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record GROUP BY strftime('%Y-%m', recordTime / 1000, 'unixepoch') ORDER BY recordTime DESC limit 12";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"Water_Record"}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaterModel _item;
            _item = __entityCursorConverterWaterModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Leaves out rows with cupVol 0 or below, then keeps the newest count rows by recordTime. A
  // negative count removes the limit.
  @Override
  public Flowable<List<WaterModel>> queryRecentWaterRecords(final int count) {
    final String _sql = "SELECT * FROM Water_Record where cupVol > 0 ORDER BY recordTime DESC limit (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    return RxRoom.createFlowable(__db, new String[]{"Water_Record"}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaterModel _item;
            _item = __entityCursorConverterWaterModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Half-open on recordTime: start is included and end is not. With start 0 and end 86400000, a
  // row at 86400000 falls into the next range, so back-to-back ranges never count a row twice.
  // Rows with cupVol not above 0 are left out.
  @Override
  public Flowable<List<WaterModel>> queryWaterRecordsInRange(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM Water_Record where cupVol > 0 and recordTime >= (?) and recordTime < (?) ORDER BY recordTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return RxRoom.createFlowable(__db, new String[]{"Water_Record"}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaterModel _item;
            _item = __entityCursorConverterWaterModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes the single water row at this recordTime through the shared statement.
  @Override
  public void deleteWaterByTime(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWaterByTime.acquire();
    int _argIndex;
    _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWaterByTime.release(_stmt);
    }
  }

  // Step rows are keyed by stepId. Inserting an existing stepId replaces that row's date, seconds
  // and steps.
  @Override
  public void insertStepInfos(final StepInfo... stepInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepInfo.insert(stepInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each step row matched by stepId.
  @Override
  public void updateStepInfos(final StepInfo... stepInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStepInfo.handleMultiple(stepInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes step rows by stepId only, all in one transaction.
  @Override
  public void deleteStepInfos(final List<StepInfo> stepInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStepInfo.handleMultiple(stepInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All step rows, highest stepId first, emitted again on each change to StepInfo.
  @Override
  public Flowable<List<StepInfo>> queryStepInfos() {
    final String _sql = "SELECT * FROM StepInfo ORDER BY stepId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"StepInfo"}, new Callable<List<StepInfo>>() {
      @Override
      public List<StepInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StepInfo _item;
            _item = __entityCursorConverterStepInfo(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits only the first matching row, the one with the highest stepId when several rows share a
  // date.
  @Override
  public Flowable<StepInfo> queryStepInfoByDate(final String date) {
    final String _sql = "SELECT * FROM StepInfo WHERE date = (?) ORDER BY stepId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // A null date binds SQL NULL, and date = NULL is never true in SQL, so a null argument matches
    // no row.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createFlowable(__db, new String[]{"StepInfo"}, new Callable<StepInfo>() {
      @Override
      public StepInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final StepInfo _result;
          // With no matching row the callable returns null. RxRoom wraps the callable in a Maybe,
          // so such a run emits nothing rather than a null item.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverterStepInfo(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Alarms are keyed by recordTime. Inserting one with a stored recordTime replaces that alarm's
  // settings.
  @Override
  public void insertAlarms(final AlarmModel... alarms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmModel.insert(alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of each alarm matched by recordTime, including isOpen and alarmType.
  @Override
  public void updateAlarms(final AlarmModel... alarms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlarmModel.handleMultiple(alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The only way this class removes an alarm: by its recordTime, through the shared statement.
  @Override
  public void deleteAlarmByTime(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarmByTime.acquire();
    int _argIndex;
    _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlarmByTime.release(_stmt);
    }
  }

  // The 20 alarms with the largest recordTime, emitted again on each change to ALARM_TABLE.
  @Override
  public Flowable<List<AlarmModel>> queryRecentAlarms() {
    final String _sql = "SELECT * FROM ALARM_TABLE ORDER BY recordTime DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"ALARM_TABLE"}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmModel _item;
            _item = __entityCursorConverterAlarmModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Rows with alarmType 4 are removed before the limit applies, so up to 20 rows of the other
  // types are still returned.
  @Override
  public Flowable<List<AlarmModel>> queryFilteredAlarms() {
    final String _sql = "SELECT * FROM ALARM_TABLE WHERE alarmType != 4 ORDER BY recordTime DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"ALARM_TABLE"}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmModel _item;
            _item = __entityCursorConverterAlarmModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The 20 newest alarms of one type. A type with no rows emits an empty list.
  @Override
  public Flowable<List<AlarmModel>> queryAlarmsByType(final int alarmType) {
    final String _sql = "SELECT * FROM ALARM_TABLE WHERE alarmType = (?) ORDER BY recordTime DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, alarmType);
    return RxRoom.createFlowable(__db, new String[]{"ALARM_TABLE"}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmModel _item;
            _item = __entityCursorConverterAlarmModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Binds every column in table order, as the INSERT and UPDATE statements list them.
  private static void __bindBmiRecordModel(SupportSQLiteStatement stmt, BmiRecordModel value) {
    stmt.bindLong(1, value.getRecordTime());
    stmt.bindLong(2, value.getDataChangesTime());
    stmt.bindLong(3, value.getIdByInsertTime());
    // Weight and height are written as doubles but read back with getFloat, so a stored value
    // comes back narrowed to float precision.
    stmt.bindDouble(4, value.getWeight());
    stmt.bindDouble(5, value.getHeight());
    // true is stored as 1 and false as 0. The converter treats any non-zero integer as true.
    final int _tmpIsDeleted = value.isDeleted() ? 1 : 0;
    stmt.bindLong(6, _tmpIsDeleted);
    // A null string must go through bindNull, because the Android statement's bindString rejects
    // null. SQL NULL then reads back as a Java null.
    if (value.getOtherText() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getOtherText());
    }
    if (value.getUserTag() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getUserTag());
    }
  }

  // Looks up each column by name for every row and sets only the fields whose column is present. A
  // query that selects fewer columns leaves the missing fields at the model's defaults instead of
  // failing.
  private BmiRecordModel __entityCursorConverterBmiRecordModel(Cursor _cursor) {
    // getColumnIndex gives -1 for a column the cursor lacks. Each index is checked against -1
    // before its field is read.
    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndex(_cursor, "recordTime");
    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndex(_cursor, "dataChangesTime");
    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndex(_cursor, "idByInsertTime");
    final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
    final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(_cursor, "height");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndex(_cursor, "otherText");
    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndex(_cursor, "userTag");
    final BmiRecordModel _entity = new BmiRecordModel();
    if (_cursorIndexOfRecordTime != -1) {
      _entity.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
    }
    if (_cursorIndexOfDataChangesTime != -1) {
      _entity.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
    }
    if (_cursorIndexOfIdByInsertTime != -1) {
      _entity.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
    }
    if (_cursorIndexOfWeight != -1) {
      _entity.setWeight(_cursor.getFloat(_cursorIndexOfWeight));
    }
    if (_cursorIndexOfHeight != -1) {
      _entity.setHeight(_cursor.getFloat(_cursorIndexOfHeight));
    }
    if (_cursorIndexOfIsDeleted != -1) {
      _entity.setDeleted(_cursor.getInt(_cursorIndexOfIsDeleted) != 0);
    }
    if (_cursorIndexOfOtherText != -1) {
      // A NULL otherText stays null on the model rather than becoming an empty string.
      _entity.setOtherText(_cursor.isNull(_cursorIndexOfOtherText) ? null : _cursor.getString(_cursorIndexOfOtherText));
    }
    if (_cursorIndexOfUserTag != -1) {
      _entity.setUserTag(_cursor.isNull(_cursorIndexOfUserTag) ? null : _cursor.getString(_cursorIndexOfUserTag));
    }
    return _entity;
  }

  // Binds every column in table order, as the INSERT and UPDATE statements list them.
  private static void __bindBpRecordModel(SupportSQLiteStatement stmt, BpRecordModel value) {
    stmt.bindLong(1, value.getRecordTime());
    stmt.bindLong(2, value.getDataChangesTime());
    stmt.bindLong(3, value.getIdByInsertTime());
    // The three readings are bound as integers and read back with getInt, so they keep their exact
    // values through the round trip.
    stmt.bindLong(4, value.getDiastolic());
    stmt.bindLong(5, value.getSystolic());
    stmt.bindLong(6, value.getPulse());
    final int _tmpIsDeleted = value.isDeleted() ? 1 : 0;
    stmt.bindLong(7, _tmpIsDeleted);
    if (value.getOtherText() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getOtherText());
    }
    if (value.getUserTag() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getUserTag());
    }
  }

  // Same lookup-then-set pattern as the BMI converter, over the nine BP columns.
  private BpRecordModel __entityCursorConverterBpRecordModel(Cursor _cursor) {
    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndex(_cursor, "recordTime");
    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndex(_cursor, "dataChangesTime");
    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndex(_cursor, "idByInsertTime");
    final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndex(_cursor, "diastolic");
    final int _cursorIndexOfSystolic = CursorUtil.getColumnIndex(_cursor, "systolic");
    final int _cursorIndexOfPulse = CursorUtil.getColumnIndex(_cursor, "pulse");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndex(_cursor, "otherText");
    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndex(_cursor, "userTag");
    final BpRecordModel _entity = new BpRecordModel();
    if (_cursorIndexOfRecordTime != -1) {
      _entity.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
    }
    if (_cursorIndexOfDataChangesTime != -1) {
      _entity.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
    }
    if (_cursorIndexOfIdByInsertTime != -1) {
      _entity.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
    }
    if (_cursorIndexOfDiastolic != -1) {
      _entity.setDiastolic(_cursor.getInt(_cursorIndexOfDiastolic));
    }
    if (_cursorIndexOfSystolic != -1) {
      _entity.setSystolic(_cursor.getInt(_cursorIndexOfSystolic));
    }
    if (_cursorIndexOfPulse != -1) {
      _entity.setPulse(_cursor.getInt(_cursorIndexOfPulse));
    }
    if (_cursorIndexOfIsDeleted != -1) {
      _entity.setDeleted(_cursor.getInt(_cursorIndexOfIsDeleted) != 0);
    }
    if (_cursorIndexOfOtherText != -1) {
      _entity.setOtherText(_cursor.isNull(_cursorIndexOfOtherText) ? null : _cursor.getString(_cursorIndexOfOtherText));
    }
    if (_cursorIndexOfUserTag != -1) {
      _entity.setUserTag(_cursor.isNull(_cursorIndexOfUserTag) ? null : _cursor.getString(_cursorIndexOfUserTag));
    }
    return _entity;
  }

  // Binds every column in table order, as the INSERT and UPDATE statements list them.
  private static void __bindBsRecordModel(SupportSQLiteStatement stmt, BsRecordModel value) {
    stmt.bindLong(1, value.getRecordTime());
    stmt.bindLong(2, value.getDataChangesTime());
    stmt.bindLong(3, value.getIdByInsertTime());
    // The state integer is written as a long here and read back with getInt in the converter.
    stmt.bindLong(4, value.getState());
    // bloodSugar is written as a double and read with getFloat, so extra precision is lost on the
    // way back.
    stmt.bindDouble(5, value.getBloodSugar());
    final int _tmpIsDeleted = value.isDeleted() ? 1 : 0;
    stmt.bindLong(6, _tmpIsDeleted);
    if (value.getOtherText() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getOtherText());
    }
    if (value.getUserTag() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getUserTag());
    }
  }

  // Builds a BsRecordModel from whichever of the eight columns the cursor carries.
  private BsRecordModel __entityCursorConverterBsRecordModel(Cursor _cursor) {
    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndex(_cursor, "recordTime");
    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndex(_cursor, "dataChangesTime");
    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndex(_cursor, "idByInsertTime");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
    final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndex(_cursor, "bloodSugar");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndex(_cursor, "otherText");
    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndex(_cursor, "userTag");
    final BsRecordModel _entity = new BsRecordModel();
    if (_cursorIndexOfRecordTime != -1) {
      _entity.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
    }
    if (_cursorIndexOfDataChangesTime != -1) {
      _entity.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
    }
    if (_cursorIndexOfIdByInsertTime != -1) {
      _entity.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
    }
    if (_cursorIndexOfState != -1) {
      _entity.setState(_cursor.getInt(_cursorIndexOfState));
    }
    if (_cursorIndexOfBloodSugar != -1) {
      _entity.setBloodSugar(_cursor.getFloat(_cursorIndexOfBloodSugar));
    }
    if (_cursorIndexOfIsDeleted != -1) {
      _entity.setDeleted(_cursor.getInt(_cursorIndexOfIsDeleted) != 0);
    }
    if (_cursorIndexOfOtherText != -1) {
      _entity.setOtherText(_cursor.isNull(_cursorIndexOfOtherText) ? null : _cursor.getString(_cursorIndexOfOtherText));
    }
    if (_cursorIndexOfUserTag != -1) {
      _entity.setUserTag(_cursor.isNull(_cursorIndexOfUserTag) ? null : _cursor.getString(_cursorIndexOfUserTag));
    }
    return _entity;
  }

  // Binds every column in table order, as the INSERT and UPDATE statements list them.
  private static void __bindHrRecordModel(SupportSQLiteStatement stmt, HrRecordModel value) {
    stmt.bindLong(1, value.getRecordTime());
    stmt.bindLong(2, value.getDataChangesTime());
    stmt.bindLong(3, value.getIdByInsertTime());
    // bpm is the only reading in an HR row, stored and read back as an integer.
    stmt.bindLong(4, value.getBpm());
    final int _tmpIsDeleted = value.isDeleted() ? 1 : 0;
    stmt.bindLong(5, _tmpIsDeleted);
    if (value.getOtherText() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getOtherText());
    }
    if (value.getUserTag() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getUserTag());
    }
  }

  // Sets the seven HR fields from the cursor, skipping any column the query did not select.
  private HrRecordModel __entityCursorConverterHrRecordModel(Cursor _cursor) {
    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndex(_cursor, "recordTime");
    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndex(_cursor, "dataChangesTime");
    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndex(_cursor, "idByInsertTime");
    final int _cursorIndexOfBpm = CursorUtil.getColumnIndex(_cursor, "bpm");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndex(_cursor, "otherText");
    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndex(_cursor, "userTag");
    final HrRecordModel _entity = new HrRecordModel();
    if (_cursorIndexOfRecordTime != -1) {
      _entity.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
    }
    if (_cursorIndexOfDataChangesTime != -1) {
      _entity.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
    }
    if (_cursorIndexOfIdByInsertTime != -1) {
      _entity.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
    }
    if (_cursorIndexOfBpm != -1) {
      _entity.setBpm(_cursor.getInt(_cursorIndexOfBpm));
    }
    if (_cursorIndexOfIsDeleted != -1) {
      _entity.setDeleted(_cursor.getInt(_cursorIndexOfIsDeleted) != 0);
    }
    if (_cursorIndexOfOtherText != -1) {
      _entity.setOtherText(_cursor.isNull(_cursorIndexOfOtherText) ? null : _cursor.getString(_cursorIndexOfOtherText));
    }
    if (_cursorIndexOfUserTag != -1) {
      _entity.setUserTag(_cursor.isNull(_cursorIndexOfUserTag) ? null : _cursor.getString(_cursorIndexOfUserTag));
    }
    return _entity;
  }

  // Binds every column in table order, as the INSERT and UPDATE statements list them.
  private static void __bindHrvRecordModel(SupportSQLiteStatement stmt, HrvRecordModel value) {
    stmt.bindLong(1, value.getRecordTime());
    stmt.bindLong(2, value.getDataChangesTime());
    stmt.bindLong(3, value.getIdByInsertTime());
    // rrdata is a nullable string, bound as NULL when absent and read back as null.
    if (value.getRrdata() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getRrdata());
    }
    stmt.bindLong(5, value.getPulse());
    // The six HRV measures are bound as doubles and read back as floats.
    stmt.bindDouble(6, value.getQuality());
    stmt.bindDouble(7, value.getStress());
    stmt.bindDouble(8, value.getEnergy());
    stmt.bindDouble(9, value.getHealth());
    stmt.bindDouble(10, value.getSdnn());
    stmt.bindDouble(11, value.getRmssd());
    final int _tmpIsDeleted = value.isDeleted() ? 1 : 0;
    stmt.bindLong(12, _tmpIsDeleted);
    if (value.getOtherText() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getOtherText());
    }
    if (value.getUserTag() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getUserTag());
    }
  }

  // The widest converter here, with fourteen lookups. Each field stays at its default when its
  // column is missing from the cursor.
  private HrvRecordModel __entityCursorConverterHrvRecordModel(Cursor _cursor) {
    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndex(_cursor, "recordTime");
    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndex(_cursor, "dataChangesTime");
    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndex(_cursor, "idByInsertTime");
    final int _cursorIndexOfRrdata = CursorUtil.getColumnIndex(_cursor, "rrdata");
    final int _cursorIndexOfPulse = CursorUtil.getColumnIndex(_cursor, "pulse");
    final int _cursorIndexOfQuality = CursorUtil.getColumnIndex(_cursor, "quality");
    final int _cursorIndexOfStress = CursorUtil.getColumnIndex(_cursor, "stress");
    final int _cursorIndexOfEnergy = CursorUtil.getColumnIndex(_cursor, "energy");
    final int _cursorIndexOfHealth = CursorUtil.getColumnIndex(_cursor, "health");
    final int _cursorIndexOfSdnn = CursorUtil.getColumnIndex(_cursor, "sdnn");
    final int _cursorIndexOfRmssd = CursorUtil.getColumnIndex(_cursor, "rmssd");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndex(_cursor, "otherText");
    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndex(_cursor, "userTag");
    final HrvRecordModel _entity = new HrvRecordModel();
    if (_cursorIndexOfRecordTime != -1) {
      _entity.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
    }
    if (_cursorIndexOfDataChangesTime != -1) {
      _entity.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
    }
    if (_cursorIndexOfIdByInsertTime != -1) {
      _entity.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
    }
    if (_cursorIndexOfRrdata != -1) {
      _entity.setRrdata(_cursor.isNull(_cursorIndexOfRrdata) ? null : _cursor.getString(_cursorIndexOfRrdata));
    }
    if (_cursorIndexOfPulse != -1) {
      _entity.setPulse(_cursor.getInt(_cursorIndexOfPulse));
    }
    if (_cursorIndexOfQuality != -1) {
      _entity.setQuality(_cursor.getFloat(_cursorIndexOfQuality));
    }
    if (_cursorIndexOfStress != -1) {
      _entity.setStress(_cursor.getFloat(_cursorIndexOfStress));
    }
    if (_cursorIndexOfEnergy != -1) {
      _entity.setEnergy(_cursor.getFloat(_cursorIndexOfEnergy));
    }
    if (_cursorIndexOfHealth != -1) {
      _entity.setHealth(_cursor.getFloat(_cursorIndexOfHealth));
    }
    if (_cursorIndexOfSdnn != -1) {
      _entity.setSdnn(_cursor.getFloat(_cursorIndexOfSdnn));
    }
    if (_cursorIndexOfRmssd != -1) {
      _entity.setRmssd(_cursor.getFloat(_cursorIndexOfRmssd));
    }
    if (_cursorIndexOfIsDeleted != -1) {
      _entity.setDeleted(_cursor.getInt(_cursorIndexOfIsDeleted) != 0);
    }
    if (_cursorIndexOfOtherText != -1) {
      _entity.setOtherText(_cursor.isNull(_cursorIndexOfOtherText) ? null : _cursor.getString(_cursorIndexOfOtherText));
    }
    if (_cursorIndexOfUserTag != -1) {
      _entity.setUserTag(_cursor.isNull(_cursorIndexOfUserTag) ? null : _cursor.getString(_cursorIndexOfUserTag));
    }
    return _entity;
  }

  // Binds every column in table order, as the INSERT and UPDATE statements list them.
  private static void __bindChallengeModel(SupportSQLiteStatement stmt, ChallengeModel value) {
    // challengeId takes slot 1 and is the key that the update and delete statements match on.
    stmt.bindLong(1, value.getChallengeId());
    stmt.bindLong(2, value.getChallengeType());
    // isInstance decides which challenge queries return the row: 0 for the isInstance 0 queries, 1
    // for the by-type and instance queries.
    final int _tmpIsInstance = value.isInstance() ? 1 : 0;
    stmt.bindLong(3, _tmpIsInstance);
    final int _tmpIsGoing = value.isGoing() ? 1 : 0;
    stmt.bindLong(4, _tmpIsGoing);
    if (value.getChallengeName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getChallengeName());
    }
    if (value.getChallengeDesc() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getChallengeDesc());
    }
    stmt.bindLong(7, value.getStartTime());
    stmt.bindLong(8, value.getEndTime());
    // dates is stored as one nullable string, with no conversion in either direction.
    if (value.getDates() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getDates());
    }
  }

  // Rebuilds a ChallengeModel, turning the two integer flags back into booleans with a non-zero
  // test.
  private ChallengeModel __entityCursorConverterChallengeModel(Cursor _cursor) {
    final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndex(_cursor, "challengeId");
    final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndex(_cursor, "challengeType");
    final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndex(_cursor, "isInstance");
    final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndex(_cursor, "isGoing");
    final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndex(_cursor, "challengeName");
    final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndex(_cursor, "challengeDesc");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(_cursor, "endTime");
    final int _cursorIndexOfDates = CursorUtil.getColumnIndex(_cursor, "dates");
    final ChallengeModel _entity = new ChallengeModel();
    if (_cursorIndexOfChallengeId != -1) {
      _entity.setChallengeId(_cursor.getLong(_cursorIndexOfChallengeId));
    }
    if (_cursorIndexOfChallengeType != -1) {
      _entity.setChallengeType(_cursor.getInt(_cursorIndexOfChallengeType));
    }
    if (_cursorIndexOfIsInstance != -1) {
      _entity.setInstance(_cursor.getInt(_cursorIndexOfIsInstance) != 0);
    }
    if (_cursorIndexOfIsGoing != -1) {
      _entity.setGoing(_cursor.getInt(_cursorIndexOfIsGoing) != 0);
    }
    if (_cursorIndexOfChallengeName != -1) {
      _entity.setChallengeName(_cursor.isNull(_cursorIndexOfChallengeName) ? null : _cursor.getString(_cursorIndexOfChallengeName));
    }
    if (_cursorIndexOfChallengeDesc != -1) {
      _entity.setChallengeDesc(_cursor.isNull(_cursorIndexOfChallengeDesc) ? null : _cursor.getString(_cursorIndexOfChallengeDesc));
    }
    if (_cursorIndexOfStartTime != -1) {
      _entity.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
    }
    if (_cursorIndexOfEndTime != -1) {
      _entity.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
    }
    if (_cursorIndexOfDates != -1) {
      _entity.setDates(_cursor.isNull(_cursorIndexOfDates) ? null : _cursor.getString(_cursorIndexOfDates));
    }
    return _entity;
  }

  // Binds every column in table order, as the INSERT and UPDATE statements list them.
  private static void __bindWaterModel(SupportSQLiteStatement stmt, WaterModel value) {
    stmt.bindLong(1, value.getRecordTime());
    stmt.bindLong(2, value.getDataChangesTime());
    // cupVol is a double in the table. The SUM queries return a double total under the same name.
    stmt.bindDouble(3, value.getCupVol());
  }

  // recordTime, dataChangesTime and cupVol are all selected by both the SELECT * water queries and
  // the SUM queries, so every field is set for rows from either kind.
  private WaterModel __entityCursorConverterWaterModel(Cursor _cursor) {
    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndex(_cursor, "recordTime");
    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndex(_cursor, "dataChangesTime");
    final int _cursorIndexOfCupVol = CursorUtil.getColumnIndex(_cursor, "cupVol");
    final WaterModel _entity = new WaterModel();
    if (_cursorIndexOfRecordTime != -1) {
      _entity.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
    }
    if (_cursorIndexOfDataChangesTime != -1) {
      _entity.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
    }
    if (_cursorIndexOfCupVol != -1) {
      _entity.setCupVol(_cursor.getFloat(_cursorIndexOfCupVol));
    }
    return _entity;
  }

  // Binds every column in table order, as the INSERT and UPDATE statements list them.
  private static void __bindStepInfo(SupportSQLiteStatement stmt, StepInfo value) {
    stmt.bindLong(1, value.getStepId());
    // date is a nullable string. The by-date query can only find rows whose date equals the
    // argument exactly.
    if (value.getDate() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getDate());
    }
    // seconds is written and read as a long, and steps is read back with getInt.
    stmt.bindLong(3, value.getSeconds());
    stmt.bindLong(4, value.getSteps());
  }

  // Rebuilds a StepInfo from stepId, date, seconds and steps, skipping any missing column.
  private StepInfo __entityCursorConverterStepInfo(Cursor _cursor) {
    final int _cursorIndexOfStepId = CursorUtil.getColumnIndex(_cursor, "stepId");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
    final int _cursorIndexOfSeconds = CursorUtil.getColumnIndex(_cursor, "seconds");
    final int _cursorIndexOfSteps = CursorUtil.getColumnIndex(_cursor, "steps");
    final StepInfo _entity = new StepInfo();
    if (_cursorIndexOfStepId != -1) {
      _entity.setStepId(_cursor.getLong(_cursorIndexOfStepId));
    }
    if (_cursorIndexOfDate != -1) {
      _entity.setDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
    }
    if (_cursorIndexOfSeconds != -1) {
      _entity.setSeconds(_cursor.getLong(_cursorIndexOfSeconds));
    }
    if (_cursorIndexOfSteps != -1) {
      _entity.setSteps(_cursor.getInt(_cursorIndexOfSteps));
    }
    return _entity;
  }

  // Binds every column in table order, as the INSERT and UPDATE statements list them.
  private static void __bindAlarmModel(SupportSQLiteStatement stmt, AlarmModel value) {
    stmt.bindLong(1, value.getRecordTime());
    stmt.bindLong(2, value.getAlarmTime());
    stmt.bindLong(3, value.getStartMinute());
    // repeatDays is kept as a plain nullable string, with no parsing in either direction.
    if (value.getRepeatDays() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getRepeatDays());
    }
    // isOpen is stored as 1 or 0 and read back with a non-zero test.
    final int _tmpIsOpen = value.isOpen() ? 1 : 0;
    stmt.bindLong(5, _tmpIsOpen);
    stmt.bindLong(6, value.getAlarmType());
    if (value.getAlarmTags() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getAlarmTags());
    }
  }

  // Rebuilds an AlarmModel from its seven columns. Each field is set only when its column is
  // present.
  private AlarmModel __entityCursorConverterAlarmModel(Cursor _cursor) {
    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndex(_cursor, "recordTime");
    final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndex(_cursor, "alarmTime");
    final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndex(_cursor, "startMinute");
    final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndex(_cursor, "repeatDays");
    final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndex(_cursor, "isOpen");
    final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndex(_cursor, "alarmType");
    final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndex(_cursor, "alarmTags");
    final AlarmModel _entity = new AlarmModel();
    if (_cursorIndexOfRecordTime != -1) {
      _entity.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
    }
    if (_cursorIndexOfAlarmTime != -1) {
      _entity.setAlarmTime(_cursor.getLong(_cursorIndexOfAlarmTime));
    }
    if (_cursorIndexOfStartMinute != -1) {
      _entity.setStartMinute(_cursor.getInt(_cursorIndexOfStartMinute));
    }
    if (_cursorIndexOfRepeatDays != -1) {
      _entity.setRepeatDays(_cursor.isNull(_cursorIndexOfRepeatDays) ? null : _cursor.getString(_cursorIndexOfRepeatDays));
    }
    if (_cursorIndexOfIsOpen != -1) {
      _entity.setOpen(_cursor.getInt(_cursorIndexOfIsOpen) != 0);
    }
    if (_cursorIndexOfAlarmType != -1) {
      _entity.setAlarmType(_cursor.getInt(_cursorIndexOfAlarmType));
    }
    if (_cursorIndexOfAlarmTags != -1) {
      _entity.setAlarmTags(_cursor.isNull(_cursorIndexOfAlarmTags) ? null : _cursor.getString(_cursorIndexOfAlarmTags));
    }
    return _entity;
  }

  // Empty because every column here is a primitive, boolean or string that binds directly, so no
  // type converter is needed to read or write these entities.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
