/*
 * Declares the Room data-access layer for the app's record tables: blood pressure, blood sugar,
 * BMI, heart rate, HRV, daily challenges, water intake, steps and alarms. Writes are plain
 * abstract insert, update and delete methods that Room implements and that run synchronously on
 * the calling thread. Most reads are Room-generated Flowable queries that re-run and emit a fresh
 * result whenever their table changes. Public get methods wrap them with toObservable so callers
 * receive Observables. A few reads return a List directly and give a one-time snapshot instead of
 * a live stream.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.Flowable;

import java.util.List;

/**
 * 数据模型实体类数据对象
 * 包含数据库基本表的表操作语句支持，并几组构造对应的rxjava查询方法，便于查询使用
 */
@Dao
public abstract class HealthRecordDao {
    //////////////////////////////BmiRecord///////////////////////////////
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBmiRecords(BmiRecordModel... bmiRecords);

    /**
     * Writes the whole list in one call. With REPLACE, a row whose primary key already exists is
     * removed and the new one inserted, so saving an edited record overwrites it instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBmiRecords(List<BmiRecordModel> bmiRecords);

    /**
     * Room matches each model to its row by primary key, and a model with no matching row changes
     * nothing. REPLACE applies only when the new values clash with another row's unique
     * constraint.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBmiRecords(BmiRecordModel... bmiRecords);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBmiRecords(List<BmiRecordModel> bmiRecords);

    /**
     * Rows are matched by the models' primary keys, so only the key fields must be correct. Keys
     * with no row are simply not deleted and cause no error.
     */
    @Delete
    public abstract void deleteBmiRecords(List<BmiRecordModel> bmiRecords);

    /**
     * Removes every row whose recordTime equals the argument. A value with no match leaves the
     * table unchanged.
     */
    @Query("DELETE FROM BMI_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBmiByTime(long primaryKey);

    /**
     * Sorts by newest dataChangesTime first, and rows that share a dataChangesTime by newer
     * recordTime. The stream emits again after every change to BMI_Record and does not complete on
     * its own.
     */
    @Query("SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BmiRecordModel>> queryBmiRecords();

    /**
     * 查询BMI数据信息
     */
    public Observable<List<BmiRecordModel>> getBmiRecords() {
        // Only converts the live Flowable. Each emission is still a complete list, so dropping
        // backpressure does not split results.
        return queryBmiRecords().toObservable();
    }

    /**
     * Both bounds are inclusive and are tested against dataChangesTime, not recordTime. For
     * example, start=1000 and end=2000 keep rows stamped 1000 and 2000. When start > end the list
     * is empty.
     */
    @Query("SELECT * FROM BMI_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BmiRecordModel>> queryBmiRecordsInRange(long start, long end);

    /**
     * 查询制定时间范围内BMI数据
     *
     * @param start 查询起始时间
     * @param end 查询结束时间
     */
    public Observable<List<BmiRecordModel>> getBmiRecordsInRange(long start,
                                                                  long end) {
        return queryBmiRecordsInRange(start, end).toObservable();
    }

    /**
     * LIMIT 0 yields an empty list. SQLite treats a negative limit as no limit, so -1 returns
     * every row in the same order.
     */
    @Query("SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BmiRecordModel>> queryLatestBmiRecords(int limit);

    /**
     * 查询BMI数据的最新数据信息
     */
    public Observable<List<BmiRecordModel>> getLatestBmiRecords() {
        // The result is still a list, holding zero elements for an empty table and otherwise
        // exactly one.
        return queryLatestBmiRecords(1).toObservable();
    }

    /**
     * 查询最近若干条BMI数据数据
     *
     * @param limit 数据查询限制的条数
     */
    public Observable<List<BmiRecordModel>> getRecentBmiRecords(int limit) {
        return queryLatestBmiRecords(limit).toObservable();
    }

    /**
     * COUNT(*) always produces one row, so this emits 0 for an empty table and a new total after
     * each insert or delete.
     */
    @Query("SELECT COUNT(*) FROM BMI_Record")
    public abstract Flowable<Integer> queryBmiRecordCount();

    /**
     * 查询BMI数据的数据量
     */
    public Observable<Integer> getBmiRecordCount() {
        return queryBmiRecordCount().toObservable();
    }

    //////////////////////////////BpRecord///////////////////////////////

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBpRecords(BpRecordModel... bpRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBpRecords(List<BpRecordModel> bpRecords);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBpRecords(BpRecordModel... bpRecords);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBpRecords(List<BpRecordModel> bpRecords);

    @Delete
    public abstract void deleteBpRecords(List<BpRecordModel> bpRecords);

    @Query("DELETE FROM BP_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBpByTime(long primaryKey);

    /**
     * Unlike the other full-table reads, this one is capped at 10000 rows. Rows past that point in
     * the sort order are left out.
     */
    @Query("SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT 10000")
    public abstract Flowable<List<BpRecordModel>> queryBpRecords();

    /**
     * 查询血压数据信息
     */
    public Observable<List<BpRecordModel>> getBpRecords() {
        return queryBpRecords().toObservable();
    }

    /**
     * Uses the same inclusive dataChangesTime bounds as the other record range queries.
     */
    @Query("SELECT * FROM BP_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BpRecordModel>> queryBpRecordsInRange(long start, long end);

    /**
     * 查询指定时间范围内的血压数据
     *
     * @param start 查询起始时间
     * @param end 查询结束时间
     */
    public Observable<List<BpRecordModel>> getBpRecordsInRange(long start,
                                                                long end) {
        return queryBpRecordsInRange(start, end).toObservable();
    }

    /**
     * Follows the same LIMIT rules: 0 gives an empty list and a negative value gives all rows.
     */
    @Query("SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BpRecordModel>> queryLatestBpRecords(int limit);

    /**
     * 查询最新的一条血压数据
     */
    public Observable<List<BpRecordModel>> getLatestBpRecords() {
        return queryLatestBpRecords(1).toObservable();
    }

    /**
     * 查询最近若干条血压数据数据
     *
     * @param limit 查询若干条数据
     */
    public Observable<List<BpRecordModel>> getRecentBpRecords(int limit) {
        return queryLatestBpRecords(limit).toObservable();
    }

    @Query("SELECT COUNT(*) FROM BP_Record")
    public abstract Flowable<Integer> queryBpRecordCount();

    /**
     * Emits 0 when BP_Record is empty.
     */
    public Observable<Integer> getBpRecordCount() {
        return queryBpRecordCount().toObservable();
    }

    //////////////////////////////BSRecord///////////////////////////////
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBsRecords(List<BsRecordModel> bsRecords);

    /**
     * The varargs form of the list insert, with the same REPLACE-on-key behaviour.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBsRecords(BsRecordModel... bsRecords);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBsRecords(BsRecordModel... bsRecords);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBsRecords(List<BsRecordModel> bsRecords);

    @Delete
    public abstract void deleteBsRecords(List<BsRecordModel> bsRecords);

    /**
     * Deletes blood-sugar rows whose recordTime equals the argument.
     */
    @Query("DELETE FROM BS_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBsByTime(long primaryKey);

    @Query("SELECT COUNT(*) FROM BS_Record")
    public abstract Flowable<Integer> countBsRecords();

    /**
     * 查询血糖数据的数据量
     */
    public Observable<Integer> getBsRecordCount() {
        return countBsRecords().toObservable();
    }

    @Query("SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BsRecordModel>> queryLatestBsRecords(int limit);

    @Query("SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryBsRecords();

    /**
     * Equality filter on the integer state column. A state with no rows emits an empty list, not
     * an error.
     */
    @Query("SELECT * FROM BS_Record where state = (:state) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryBsRecordsByState(int state);

    /**
     * Both bounds are inclusive on dataChangesTime, and ordering matches the full list.
     */
    @Query("SELECT * FROM BS_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryBsRecordsInRange(long start, long end);

    /**
     * 查询血糖数据
     */
    public Observable<List<BsRecordModel>> getBsRecords() {
        return queryBsRecords().toObservable();
    }

    /**
     * 查询制定血糖状态中的血糖数据，即按血糖类别查询
     *
     * @param state 血糖状态
     */
    public Observable<List<BsRecordModel>> getBsRecordsByState(@BloodSugarState int state) {
        // Passes state straight into the query, so only rows whose stored state equals it are
        // returned.
        return queryBsRecordsByState(state).toObservable();
    }

    /**
     * 查询指定时间范围内的血糖数据信息
     *
     * @param start 查询起始时间
     * @param end 查询结束时间
     */
    public Observable<List<BsRecordModel>> getBsRecordsInRange(long start,
                                                                long end) {
        return queryBsRecordsInRange(start, end).toObservable();
    }

    /**
     * 查询最新的一条血糖数据
     */
    public Observable<List<BsRecordModel>> getLatestBsRecords() {
        // Emits a list of at most one element, the first row of the shared
        // dataChangesTime/recordTime ordering.
        return queryLatestBsRecords(1).toObservable();
    }

    /**
     * 查询最近若干条血糖数据的数据信息
     * @param limit 查询若干条数据
     */
    public Observable<List<BsRecordModel>> getRecentBsRecords(int limit) {
        return queryLatestBsRecords(limit).toObservable();
    }

    //////////////////////////////HRRecord///////////////////////////////
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrRecords(HrRecordModel... hrRecords);

    /**
     * The list form of the heart-rate insert, with the same REPLACE semantics.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrRecords(List<HrRecordModel> hrRecords);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHrRecords(HrRecordModel... hrRecords);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHrRecords(List<HrRecordModel> hrRecords);

    @Delete
    public abstract void deleteHrRecords(List<HrRecordModel> hrRecords);

    /**
     * Deletes heart-rate rows whose recordTime matches.
     */
    @Query("DELETE FROM HR_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteHrByTime(long primaryKey);

    @Query("SELECT COUNT(*) FROM HR_Record")
    public abstract Flowable<Integer> countHrRecords();

    @Query("SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrRecordModel>> queryHrRecords();

    /**
     * Inclusive on both ends and compared on dataChangesTime.
     */
    @Query("SELECT * FROM HR_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrRecordModel>> queryHrRecordsInRange(long start, long end);

    @Query("SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<HrRecordModel>> queryLatestHrRecords(int limit);

    public Observable<List<HrRecordModel>> getHrRecords() {
        return queryHrRecords().toObservable();
    }

    /**
     * Live range stream. It re-emits the filtered list whenever HR_Record changes, even when the
     * change lies outside the range.
     */
    public Observable<List<HrRecordModel>> getHrRecordsInRange(long start, long end) {
        return queryHrRecordsInRange(start, end).toObservable();
    }

    public Observable<List<HrRecordModel>> getLatestHrRecords() {
        // Zero or one element, newest by dataChangesTime then recordTime.
        return queryLatestHrRecords(1).toObservable();
    }

    public Observable<List<HrRecordModel>> getRecentHrRecords(int limit) {
        return queryLatestHrRecords(limit).toObservable();
    }

    public Observable<Integer> getHrRecordCount() {
        return countHrRecords().toObservable();
    }

    //////////////////////////////HRVRecord///////////////////////////////
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrvRecords(HrvRecordModel... hrvRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrvRecords(List<HrvRecordModel> hrvRecords);

    @Delete
    public abstract void deleteHrvRecords(List<HrvRecordModel> hrvRecords);

    @Query("DELETE FROM HRV_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteHrvByTime(long primaryKey);

    /**
     * HRV reads use the same two-key descending order as the other record tables.
     */
    @Query("SELECT * FROM HRV_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<HrvRecordModel>> queryLatestHrvRecords(int limit);

    @Query("SELECT * FROM HRV_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrvRecordModel>> queryHrvRecords();

    public Observable<List<HrvRecordModel>> getHrvRecords() {
        return queryHrvRecords().toObservable();
    }

    public Observable<List<HrvRecordModel>> getRecentHrvRecords(int limit) {
        // Follows the same LIMIT rules, with a negative limit giving every HRV row.
        return queryLatestHrvRecords(limit).toObservable();
    }

    public Observable<List<HrvRecordModel>> getLatestHrvRecords() {
        return queryLatestHrvRecords(1).toObservable();
    }


    //////Challenge //////////////////////////////////////
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertChallenges(ChallengeModel... challengeModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertChallenges(List<ChallengeModel> challengeModels);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateChallenges(ChallengeModel... challengeModels);

    /**
     * Deletes by challengeId regardless of isInstance, so it can remove rows of either kind.
     */
    @Query("DELETE FROM daily_challenge WHERE challengeId = (:primaryKey)")
    public abstract void deleteChallengeById(long primaryKey);

    /**
     * Only rows with isInstance = 1 and the given type are removed, while isInstance = 0 rows of
     * that type stay. It removes exactly the rows that queryChallengesByType returns for the same
     * type.
     */
    @Query("DELETE FROM daily_challenge WHERE isInstance == 1 and challengeType = (:type)")
    public abstract void deleteChallengesByType(int type);

    /**
     * Live stream of the isInstance = 0 rows, with the highest challengeId first.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC")
    public abstract Flowable<List<ChallengeModel>> queryDailyChallenges();

    /**
     * Same rows as queryDailyChallenges, read once and returned directly. Room rejects this call
     * on the main thread unless the database was built to allow main-thread queries.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC")
    public abstract List<ChallengeModel> queryDailyChallengesNow();

    /**
     * One-time read of the isInstance = 1 rows, subject to the same thread rule as the other
     * direct-list reads.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 1 ORDER BY challengeId DESC")
    public abstract List<ChallengeModel> queryInstanceChallengesNow();

    /**
     * Live stream of instance rows of one type, with the highest challengeId first.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 1 AND challengeType == (:type) ORDER BY challengeId DESC")
    public abstract Flowable<List<ChallengeModel>> queryChallengesByType(int type);

    public Observable<List<ChallengeModel>> getDailyChallenges() {
        return queryDailyChallenges().toObservable();
    }

    public Observable<List<ChallengeModel>> getChallengesByType(int type) {
        return queryChallengesByType(type).toObservable();
    }


    //Water///////////////////////////////////////
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertWaterRecords(WaterModel... waterRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertWaterRecords(List<WaterModel> waterRecords);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateWaterRecords(WaterModel... waterRecords);

    @Delete
    public abstract void deleteWaterRecords(WaterModel... waterRecords);

    /**
     * recordTime / 1000 is integer division from milliseconds to seconds, and 'unixepoch' then
     * gives the UTC calendar day. For example, 86,400,000 ms becomes 86400 s, which is 1970-01-02.
     * SELECT * with GROUP BY returns one row per day, taken from within that day's group, not a
     * total. At most 60 days come back.
     */
    @Query("SELECT * FROM Water_Record group by date(recordTime / 1000,'unixepoch') ORDER BY recordTime DESC limit 60")
    public abstract List<WaterModel> queryDailyWaterRecords();
    /**
     * Synchronous read that blocks the caller until the query finishes.
     */
    public List<WaterModel> getDailyWaterRecords() {
        return queryDailyWaterRecords();
    }

    /**
     *  // sorted by descending order
     * @return ordered by day descending and aggregate functions(SUM)
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record group by date(recordTime / 1000,'unixepoch') ORDER BY recordTime DESC limit 60")
    public abstract Flowable<List<WaterModel>> queryDailyWaterTotals();

    /**
     * Each item is one UTC day, with that day's SUM(cupVol) stored in cupVol. Only recordTime,
     * dataChangesTime and cupVol are selected, and the two times come from one row of the day. For
     * example, cups of 200 and 300 on the same UTC day give one item with cupVol 500.
     */
    public Observable<List<WaterModel>> getRecentDailyWaterRecords() {
        return queryDailyWaterTotals().toObservable();
    }

    /**
     * The group key is the year and week-of-year number (00 to 53, weeks starting on Monday) of
     * the UTC date taken from recordTime in milliseconds, so years stay apart. recordTime
     * and dataChangesTime are bare columns beside SUM, so SQLite takes them from one row of each
     * group, not a row picked by the ORDER BY. At most 12 groups come back.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record GROUP BY strftime('%Y-%W', recordTime / 1000, 'unixepoch') ORDER BY recordTime DESC limit 12")
    public abstract Flowable<List<WaterModel>> queryWeeklyWaterTotals();

    /**
     * Cups logged on a Monday and on the following Sunday add into one item, and a cup on the next
     * Monday starts a new one.
     */
    public Observable<List<WaterModel>> getWeeklyWaterRecords() {
        return queryWeeklyWaterTotals().toObservable();
    }

    /**
     * Groups by '%Y-%m', so January of two different years stays apart. The bare time columns
     * behave as in the weekly query, and at most 12 months are returned.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record GROUP BY strftime('%Y-%m', recordTime / 1000, 'unixepoch') ORDER BY recordTime DESC limit 12")
    public abstract Flowable<List<WaterModel>> queryMonthlyWaterTotals();

    public Observable<List<WaterModel>> getMonthlyWaterRecords() {
        return queryMonthlyWaterTotals().toObservable();
    }

    /**
     * Only rows with cupVol > 0 are returned, newest recordTime first. The count argument follows
     * the usual LIMIT rules.
     */
    @Query("SELECT * FROM Water_Record where cupVol > 0 ORDER BY recordTime DESC limit (:count)")
    public abstract Flowable<List<WaterModel>> queryRecentWaterRecords(int count);

    public Observable<List<WaterModel>> getRecentWaterRecords(int count) {
        return queryRecentWaterRecords(count).toObservable();
    }

    /**
     * The window is half-open, [startTime, endTime), and is tested on recordTime. This differs
     * from the record range queries, which are inclusive and use dataChangesTime. A cup stamped
     * exactly at endTime belongs to the next window.
     */
    @Query("SELECT * FROM Water_Record where cupVol > 0 and recordTime >= (:startTime) and recordTime < (:endTime) ORDER BY recordTime DESC")
    public abstract Flowable<List<WaterModel>> queryWaterRecordsInRange(long startTime, long endTime);

    public Observable<List<WaterModel>> getWaterRecordsInRange(long startTime, long endTime) {
        return queryWaterRecordsInRange(startTime, endTime).toObservable();
    }

    public Observable<List<WaterModel>> getTodayWaterRecords() {
        // The value returned by DateUtils.startOfDay for the current time becomes the window
        // start.
        long startOfDay = DateUtils.startOfDay(System.currentTimeMillis());
        // 24 * 60 * 60 * 1000 = 86,400,000 fits in an int before it is added to the long, giving
        // [startOfDay, startOfDay + 86,400,000). The start is fixed when this method is called, so
        // a stream kept past that day keeps the earlier window.
        return queryWaterRecordsInRange(startOfDay, startOfDay + 24 * 60 * 60 * 1000).toObservable();
    }

    /**
     * Deletes water rows whose recordTime matches.
     */
    @Query("DELETE FROM Water_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteWaterByTime(long primaryKey);

    //Step///////////////////////////////////////
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertStepInfos(StepInfo... stepInfos);

    /**
     * Matches StepInfo rows by primary key, and models with no row change nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateStepInfos(StepInfo... stepInfos);

    @Delete
    public abstract void deleteStepInfos(List<StepInfo> stepInfos);

    /**
     * Live list of every StepInfo row, with the highest stepId first.
     */
    @Query("SELECT * FROM StepInfo ORDER BY stepId DESC")
    public abstract Flowable<List<StepInfo>> queryStepInfos();
    public Observable<List<StepInfo>> getStepInfos() {
        return queryStepInfos().toObservable();
    }

    /**
     * 在可能存在重复日期的情况下，以stepId降序排列取出第一个值
     */
    @Query("SELECT * FROM StepInfo WHERE date = (:date) ORDER BY stepId DESC")
    public abstract Flowable<StepInfo> queryStepInfoByDate(String date);
    /**
     * The date is matched by exact string equality. Room's single-object Flowable emits nothing
     * while no row has that date, so subscribers receive no item rather than null.
     */
    public Observable<StepInfo> getStepInfoByDate(String date) {
        return queryStepInfoByDate(date).toObservable();
    }

    //Alarm ////////////////////////////////////////////////////////////
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAlarms(AlarmModel... alarms);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateAlarms(AlarmModel... alarms);

    /**
     * Deletes alarm rows whose recordTime equals the argument.
     */
    @Query("DELETE FROM ALARM_TABLE WHERE recordTime = (:primaryKey)")
    public abstract void deleteAlarmByTime(long primaryKey);

    /**
     * Returns the 20 alarms with the newest recordTime, of any type.
     */
    @Query("SELECT * FROM ALARM_TABLE ORDER BY recordTime DESC LIMIT 20")
    public abstract Flowable<List<AlarmModel>> queryRecentAlarms();

    /**
     * The != 4 test drops type 4 rows. A row with a NULL alarmType would also be dropped, because
     * the comparison is not true for NULL.
     */
    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType != 4 ORDER BY recordTime DESC LIMIT 20")
    public abstract Flowable<List<AlarmModel>> queryFilteredAlarms();

    /**
     * Exact alarmType match, newest first, capped at 20 rows like the other alarm reads.
     */
    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType = (:alarmType) ORDER BY recordTime DESC LIMIT 20")
    public abstract Flowable<List<AlarmModel>> queryAlarmsByType(@MainFunctionID int alarmType);
    public Observable<List<AlarmModel>> getRecentAlarms() {
        return queryRecentAlarms().toObservable();
    }

    /**
     * Live stream of the same 20-row filtered list.
     */
    public Observable<List<AlarmModel>> getFilteredAlarms() {
        return queryFilteredAlarms().toObservable();
    }
    /**
     * Passes alarmType straight into the type filter.
     */
    public Observable<List<AlarmModel>> getAlarmsByType(@MainFunctionID int alarmType) {
        return queryAlarmsByType(alarmType).toObservable();
    }

}
