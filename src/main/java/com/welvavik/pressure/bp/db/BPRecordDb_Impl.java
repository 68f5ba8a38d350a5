/*
 * Backs the abstract BPRecordDb with a concrete Room database over ten SQLite tables, handing out
 * two lazily built DAO singletons and describing the schema to Room. createOpenHelper wires a
 * RoomOpenHelper delegate whose callbacks create, drop, open and validate those tables at schema
 * version 6. createInvalidationTracker lists the same table names so observers hear of writes to
 * them. clearAllTables empties all ten tables in one transaction and then compacts the file. The
 * table list appears in five places (clearAllTables, createInvalidationTracker, createAllTables,
 * dropAllTables and onValidateSchema), and every schema change has to update all of them together
 * with the identity hash.
 */
package com.welvavik.pressure.bp.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BPRecordDb_Impl extends BPRecordDb {
  // Holds the single HealthRecordDao instance, built on first use. It is volatile so that a thread
  // reading it outside the lock sees a fully constructed object published by another thread.
  private volatile HealthRecordDao _recordDao;

  // Lazily built AuxDao instance, published the same way as _recordDao.
  private volatile AuxDao _auxDao;

  // Uses double-checked locking. The fast path returns the cached DAO without locking, and only
  // the first callers take the monitor, so at most one RecordDaoImpl is ever built per database
  // instance.
  @Override
  public HealthRecordDao getRecordDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      // The second null check inside the lock stops two threads that both saw null on the fast
      // path from each building their own DAO. The loser returns the winner's instance.
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDaoImpl(this);
        }
        return _recordDao;
      }
    }
  }

  // Deletes every row from all ten tables in a single transaction, so either all tables are
  // emptied or, if any DELETE throws, none are. It then checkpoints the write-ahead log and
  // vacuums so the freed pages leave the file. Callers must be on a background thread.
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless the database was built to allow
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the RoomDatabase methods rather than directly on _db, so
      // Room's invalidation tracker is synced first and observers of these tables are notified
      // once the transaction ends.
      super.beginTransaction();
      // Delete order does not matter. onValidateSchema expects no foreign keys on any table, so no
      // delete can be blocked by, or cascade into, another table.
      _db.execSQL("DELETE FROM `BP_Record`");
      _db.execSQL("DELETE FROM `HR_Record`");
      _db.execSQL("DELETE FROM `BS_Record`");
      _db.execSQL("DELETE FROM `BMI_Record`");
      _db.execSQL("DELETE FROM `HRV_Record`");
      _db.execSQL("DELETE FROM `ALARM_TABLE`");
      _db.execSQL("DELETE FROM `daily_challenge`");
      _db.execSQL("DELETE FROM `StepInfo`");
      _db.execSQL("DELETE FROM `tb_chat`");
      _db.execSQL("DELETE FROM `Water_Record`");
      // Skipped if any DELETE above throws. endTransaction then rolls back every deletion made so
      // far.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed before the
      // checkpoint and VACUUM are tried.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction above only closed the nested one, so the file is left uncompacted rather
      // than failing.
      if (!_db.inTransaction()) {
        // Rebuilds the database file, returning the space freed by the deletes to the file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker that watches table writes for observers. Both maps are empty with capacity
  // 0 because the schema has no FTS shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly. A table left out here can still be
    // written, but observers of it would never be told of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BP_Record","HR_Record","BS_Record","BMI_Record","HRV_Record","ALARM_TABLE","daily_challenge","StepInfo","tb_chat","Water_Record");
  }

  // Returns the SQLite helper Room opens the database through. Its callback runs creation,
  // migration, validation and opening, and checks the stored identity hash against the first hash
  // string below. The second string is a legacy hash that Room also accepts from older databases.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 is the schema version. An existing file at a lower version goes through the migrations
    // registered on the builder, or a destructive drop-and-recreate if fallback is allowed, before
    // it is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // isDeleted is stored as an INTEGER column next to the data, so rows carrying it can be
        // flagged while they stay in the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BP_Record` (`recordTime` INTEGER NOT NULL, `dataChangesTime` INTEGER NOT NULL, `idByInsertTime` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `systolic` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `otherText` TEXT, `userTag` TEXT, PRIMARY KEY(`recordTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HR_Record` (`recordTime` INTEGER NOT NULL, `dataChangesTime` INTEGER NOT NULL, `idByInsertTime` INTEGER NOT NULL, `bpm` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `otherText` TEXT, `userTag` TEXT, PRIMARY KEY(`recordTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BS_Record` (`recordTime` INTEGER NOT NULL, `dataChangesTime` INTEGER NOT NULL, `idByInsertTime` INTEGER NOT NULL, `state` INTEGER NOT NULL, `bloodSugar` REAL NOT NULL, `isDeleted` INTEGER NOT NULL, `otherText` TEXT, `userTag` TEXT, PRIMARY KEY(`recordTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BMI_Record` (`recordTime` INTEGER NOT NULL, `dataChangesTime` INTEGER NOT NULL, `idByInsertTime` INTEGER NOT NULL, `weight` REAL NOT NULL, `height` REAL NOT NULL, `isDeleted` INTEGER NOT NULL, `otherText` TEXT, `userTag` TEXT, PRIMARY KEY(`recordTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HRV_Record` (`recordTime` INTEGER NOT NULL, `dataChangesTime` INTEGER NOT NULL, `idByInsertTime` INTEGER NOT NULL, `rrdata` TEXT, `pulse` INTEGER NOT NULL, `quality` REAL NOT NULL, `stress` REAL NOT NULL, `energy` REAL NOT NULL, `health` REAL NOT NULL, `sdnn` REAL NOT NULL, `rmssd` REAL NOT NULL, `isDeleted` INTEGER NOT NULL, `otherText` TEXT, `userTag` TEXT, PRIMARY KEY(`recordTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ALARM_TABLE` (`recordTime` INTEGER NOT NULL, `alarmTime` INTEGER NOT NULL, `startMinute` INTEGER NOT NULL, `repeatDays` TEXT, `isOpen` INTEGER NOT NULL, `alarmType` INTEGER NOT NULL, `alarmTags` TEXT, PRIMARY KEY(`recordTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_challenge` (`challengeId` INTEGER NOT NULL, `challengeType` INTEGER NOT NULL, `isInstance` INTEGER NOT NULL, `isGoing` INTEGER NOT NULL, `challengeName` TEXT, `challengeDesc` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `dates` TEXT, PRIMARY KEY(`challengeId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StepInfo` (`stepId` INTEGER NOT NULL, `date` TEXT, `seconds` INTEGER NOT NULL, `steps` INTEGER NOT NULL, PRIMARY KEY(`stepId`))");
        // tb_chat is the only table whose key is generated: msgId uses AUTOINCREMENT, so SQLite
        // never reuses a msgId, even after rows are deleted. chatId is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_chat` (`chatId` TEXT, `msgId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `aiDoctor` TEXT, `isSayHi` INTEGER NOT NULL)");
        // Water_Record lacks the isDeleted, idByInsertTime and text columns the other record
        // tables share.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Water_Record` (`recordTime` INTEGER NOT NULL, `dataChangesTime` INTEGER NOT NULL, `cupVol` REAL NOT NULL, PRIMARY KEY(`recordTime`))");
        // Room keeps its bookkeeping table outside the entity list. It is not cleared, dropped or
        // tracked with the ten data tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash. On each open Room compares it with the hash given to
        // RoomOpenHelper, and a mismatch stops the open with an exception, so the two literals
        // must always be equal.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '557cfc3635ae18fe3d39c6f5a9afcc2f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BP_Record`");
        _db.execSQL("DROP TABLE IF EXISTS `HR_Record`");
        _db.execSQL("DROP TABLE IF EXISTS `BS_Record`");
        _db.execSQL("DROP TABLE IF EXISTS `BMI_Record`");
        _db.execSQL("DROP TABLE IF EXISTS `HRV_Record`");
        _db.execSQL("DROP TABLE IF EXISTS `ALARM_TABLE`");
        _db.execSQL("DROP TABLE IF EXISTS `daily_challenge`");
        _db.execSQL("DROP TABLE IF EXISTS `StepInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_chat`");
        _db.execSQL("DROP TABLE IF EXISTS `Water_Record`");
        // mCallbacks is null when the builder was given no callbacks, hence the guard before the
        // loop.
        if (mCallbacks != null) {
          // The size is read once before the loop. Callbacks are notified in registration order,
          // each after the tables are already gone.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle on the RoomDatabase before anything else uses it.
        mDatabase = _db;
        // The tracker is initialised before user callbacks run, so observation and queries started
        // from an onOpen callback already see change tracking in place.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to rebuild after a migration, because the schema declares no FTS tables whose
      // triggers would need restoring.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after migrations. Each table is checked in turn: its expected layout is built in
      // memory, the real layout is read from the file, and the two are compared. The first
      // mismatch returns a failure whose message shows Expected and Found side by side, and Room
      // then refuses to open the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are name, declared type, not-null flag, position in the primary key
        // (0 for none), default value and origin. The map's initial capacity equals the table's
        // column count.
        final HashMap<String, TableInfo.Column> _columnsBPRecord = new HashMap<String, TableInfo.Column>(9);
        // recordTime is INTEGER, NOT NULL and position 1, making it the sole primary-key column,
        // which matches PRIMARY KEY(`recordTime`) in createAllTables.
        _columnsBPRecord.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBPRecord.put("dataChangesTime", new TableInfo.Column("dataChangesTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBPRecord.put("idByInsertTime", new TableInfo.Column("idByInsertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBPRecord.put("diastolic", new TableInfo.Column("diastolic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBPRecord.put("systolic", new TableInfo.Column("systolic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBPRecord.put("pulse", new TableInfo.Column("pulse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBPRecord.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TEXT columns pass false for not-null because their CREATE statement gives no NOT NULL.
        // Adding NOT NULL in one place but not the other fails validation.
        _columnsBPRecord.put("otherText", new TableInfo.Column("otherText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBPRecord.put("userTag", new TableInfo.Column("userTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the table in the file must have none either. An
        // index added by a migration but not declared here would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBPRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBPRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBPRecord = new TableInfo("BP_Record", _columnsBPRecord, _foreignKeysBPRecord, _indicesBPRecord);
        final TableInfo _existingBPRecord = TableInfo.read(_db, "BP_Record");
        // Returning on the first mismatch means later tables go unchecked. Only one faulty table
        // is reported per failed open.
        if (!_infoBPRecord.equals(_existingBPRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "BP_Record(com.welvavik.pressure.bp.beans.BpRecordModel).\n"
                  + " Expected:\n" + _infoBPRecord + "\n"
                  + " Found:\n" + _existingBPRecord);
        }
        // HR_Record has seven columns, six shared with BP_Record plus the integer bpm.
        final HashMap<String, TableInfo.Column> _columnsHRRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsHRRecord.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRRecord.put("dataChangesTime", new TableInfo.Column("dataChangesTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRRecord.put("idByInsertTime", new TableInfo.Column("idByInsertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRRecord.put("bpm", new TableInfo.Column("bpm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRRecord.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRRecord.put("otherText", new TableInfo.Column("otherText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRRecord.put("userTag", new TableInfo.Column("userTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHRRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHRRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHRRecord = new TableInfo("HR_Record", _columnsHRRecord, _foreignKeysHRRecord, _indicesHRRecord);
        final TableInfo _existingHRRecord = TableInfo.read(_db, "HR_Record");
        if (!_infoHRRecord.equals(_existingHRRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "HR_Record(com.welvavik.pressure.bp.beans.HrRecordModel).\n"
                  + " Expected:\n" + _infoHRRecord + "\n"
                  + " Found:\n" + _existingHRRecord);
        }
        // BS_Record keeps bloodSugar as a non-null REAL next to an integer state.
        final HashMap<String, TableInfo.Column> _columnsBSRecord = new HashMap<String, TableInfo.Column>(8);
        _columnsBSRecord.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBSRecord.put("dataChangesTime", new TableInfo.Column("dataChangesTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBSRecord.put("idByInsertTime", new TableInfo.Column("idByInsertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBSRecord.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBSRecord.put("bloodSugar", new TableInfo.Column("bloodSugar", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBSRecord.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBSRecord.put("otherText", new TableInfo.Column("otherText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBSRecord.put("userTag", new TableInfo.Column("userTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBSRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBSRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBSRecord = new TableInfo("BS_Record", _columnsBSRecord, _foreignKeysBSRecord, _indicesBSRecord);
        final TableInfo _existingBSRecord = TableInfo.read(_db, "BS_Record");
        if (!_infoBSRecord.equals(_existingBSRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "BS_Record(com.welvavik.pressure.bp.beans.BsRecordModel).\n"
                  + " Expected:\n" + _infoBSRecord + "\n"
                  + " Found:\n" + _existingBSRecord);
        }
        // BMI_Record stores weight and height as non-null REAL values.
        final HashMap<String, TableInfo.Column> _columnsBMIRecord = new HashMap<String, TableInfo.Column>(8);
        _columnsBMIRecord.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMIRecord.put("dataChangesTime", new TableInfo.Column("dataChangesTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMIRecord.put("idByInsertTime", new TableInfo.Column("idByInsertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMIRecord.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMIRecord.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMIRecord.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMIRecord.put("otherText", new TableInfo.Column("otherText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMIRecord.put("userTag", new TableInfo.Column("userTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBMIRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBMIRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBMIRecord = new TableInfo("BMI_Record", _columnsBMIRecord, _foreignKeysBMIRecord, _indicesBMIRecord);
        final TableInfo _existingBMIRecord = TableInfo.read(_db, "BMI_Record");
        if (!_infoBMIRecord.equals(_existingBMIRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "BMI_Record(com.welvavik.pressure.bp.beans.BmiRecordModel).\n"
                  + " Expected:\n" + _infoBMIRecord + "\n"
                  + " Found:\n" + _existingBMIRecord);
        }
        // HRV_Record has fourteen columns, the widest table. rrdata is the only nullable field
        // besides otherText and userTag.
        final HashMap<String, TableInfo.Column> _columnsHRVRecord = new HashMap<String, TableInfo.Column>(14);
        _columnsHRVRecord.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRVRecord.put("dataChangesTime", new TableInfo.Column("dataChangesTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRVRecord.put("idByInsertTime", new TableInfo.Column("idByInsertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRVRecord.put("rrdata", new TableInfo.Column("rrdata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRVRecord.put("pulse", new TableInfo.Column("pulse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRVRecord.put("quality", new TableInfo.Column("quality", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRVRecord.put("stress", new TableInfo.Column("stress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRVRecord.put("energy", new TableInfo.Column("energy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRVRecord.put("health", new TableInfo.Column("health", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRVRecord.put("sdnn", new TableInfo.Column("sdnn", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRVRecord.put("rmssd", new TableInfo.Column("rmssd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRVRecord.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRVRecord.put("otherText", new TableInfo.Column("otherText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHRVRecord.put("userTag", new TableInfo.Column("userTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHRVRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHRVRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHRVRecord = new TableInfo("HRV_Record", _columnsHRVRecord, _foreignKeysHRVRecord, _indicesHRVRecord);
        final TableInfo _existingHRVRecord = TableInfo.read(_db, "HRV_Record");
        if (!_infoHRVRecord.equals(_existingHRVRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "HRV_Record(com.welvavik.pressure.bp.beans.HrvRecordModel).\n"
                  + " Expected:\n" + _infoHRVRecord + "\n"
                  + " Found:\n" + _existingHRVRecord);
        }
        // ALARM_TABLE keys on recordTime too, while repeatDays and alarmTags are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsALARMTABLE = new HashMap<String, TableInfo.Column>(7);
        _columnsALARMTABLE.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMTABLE.put("alarmTime", new TableInfo.Column("alarmTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMTABLE.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMTABLE.put("repeatDays", new TableInfo.Column("repeatDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMTABLE.put("isOpen", new TableInfo.Column("isOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMTABLE.put("alarmType", new TableInfo.Column("alarmType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMTABLE.put("alarmTags", new TableInfo.Column("alarmTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysALARMTABLE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesALARMTABLE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoALARMTABLE = new TableInfo("ALARM_TABLE", _columnsALARMTABLE, _foreignKeysALARMTABLE, _indicesALARMTABLE);
        final TableInfo _existingALARMTABLE = TableInfo.read(_db, "ALARM_TABLE");
        if (!_infoALARMTABLE.equals(_existingALARMTABLE)) {
          return new RoomOpenHelper.ValidationResult(false, "ALARM_TABLE(com.welvavik.pressure.bp.beans.AlarmModel).\n"
                  + " Expected:\n" + _infoALARMTABLE + "\n"
                  + " Found:\n" + _existingALARMTABLE);
        }
        // daily_challenge keys on challengeId instead of a time value, so only its id must be
        // unique.
        final HashMap<String, TableInfo.Column> _columnsDailyChallenge = new HashMap<String, TableInfo.Column>(9);
        _columnsDailyChallenge.put("challengeId", new TableInfo.Column("challengeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyChallenge.put("challengeType", new TableInfo.Column("challengeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyChallenge.put("isInstance", new TableInfo.Column("isInstance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyChallenge.put("isGoing", new TableInfo.Column("isGoing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyChallenge.put("challengeName", new TableInfo.Column("challengeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyChallenge.put("challengeDesc", new TableInfo.Column("challengeDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyChallenge.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyChallenge.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyChallenge.put("dates", new TableInfo.Column("dates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyChallenge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyChallenge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyChallenge = new TableInfo("daily_challenge", _columnsDailyChallenge, _foreignKeysDailyChallenge, _indicesDailyChallenge);
        final TableInfo _existingDailyChallenge = TableInfo.read(_db, "daily_challenge");
        if (!_infoDailyChallenge.equals(_existingDailyChallenge)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_challenge(com.welvavik.pressure.bp.beans.ChallengeModel).\n"
                  + " Expected:\n" + _infoDailyChallenge + "\n"
                  + " Found:\n" + _existingDailyChallenge);
        }
        // StepInfo keys on stepId, and its date is nullable TEXT rather than an integer time.
        final HashMap<String, TableInfo.Column> _columnsStepInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsStepInfo.put("stepId", new TableInfo.Column("stepId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepInfo.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepInfo.put("seconds", new TableInfo.Column("seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepInfo.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepInfo = new TableInfo("StepInfo", _columnsStepInfo, _foreignKeysStepInfo, _indicesStepInfo);
        final TableInfo _existingStepInfo = TableInfo.read(_db, "StepInfo");
        if (!_infoStepInfo.equals(_existingStepInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "StepInfo(com.welvavik.pressure.bp.beans.StepInfo).\n"
                  + " Expected:\n" + _infoStepInfo + "\n"
                  + " Found:\n" + _existingStepInfo);
        }
        // tb_chat is checked by columns only. AUTOINCREMENT on msgId is not part of the
        // comparison, which sees just an INTEGER, not-null, primary-key column.
        final HashMap<String, TableInfo.Column> _columnsTbChat = new HashMap<String, TableInfo.Column>(7);
        _columnsTbChat.put("chatId", new TableInfo.Column("chatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // msgId passes true for not-null and position 1, matching its INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL declaration.
        _columnsTbChat.put("msgId", new TableInfo.Column("msgId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChat.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChat.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChat.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChat.put("aiDoctor", new TableInfo.Column("aiDoctor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChat.put("isSayHi", new TableInfo.Column("isSayHi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbChat = new TableInfo("tb_chat", _columnsTbChat, _foreignKeysTbChat, _indicesTbChat);
        final TableInfo _existingTbChat = TableInfo.read(_db, "tb_chat");
        if (!_infoTbChat.equals(_existingTbChat)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_chat(com.welvavik.pressure.bp.beans.ChatMessage).\n"
                  + " Expected:\n" + _infoTbChat + "\n"
                  + " Found:\n" + _existingTbChat);
        }
        // Water_Record has just three columns, all non-null, keyed on recordTime.
        final HashMap<String, TableInfo.Column> _columnsWaterRecord = new HashMap<String, TableInfo.Column>(3);
        _columnsWaterRecord.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterRecord.put("dataChangesTime", new TableInfo.Column("dataChangesTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterRecord.put("cupVol", new TableInfo.Column("cupVol", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaterRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaterRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaterRecord = new TableInfo("Water_Record", _columnsWaterRecord, _foreignKeysWaterRecord, _indicesWaterRecord);
        final TableInfo _existingWaterRecord = TableInfo.read(_db, "Water_Record");
        if (!_infoWaterRecord.equals(_existingWaterRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "Water_Record(com.welvavik.pressure.bp.beans.WaterModel).\n"
                  + " Expected:\n" + _infoWaterRecord + "\n"
                  + " Found:\n" + _existingWaterRecord);
        }
        // Reached only when all ten tables matched, so the open may go on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "557cfc3635ae18fe3d39c6f5a9afcc2f", "cc97c583bbe5f09a6fe8a21d43f5d1ce");
    // The file name comes from the builder's configuration. A null name gives an in-memory
    // database that disappears when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory chosen on the builder creates the concrete helper, so another SQLite
    // implementation can be plugged in without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Same double-checked lazy initialisation as getRecordDao, locking on the same monitor.
  @Override
  public AuxDao getAuxDao() {
    if (_auxDao != null) {
      return _auxDao;
    } else {
      synchronized(this) {
        if(_auxDao == null) {
          _auxDao = new AuxDaoImpl(this);
        }
        return _auxDao;
      }
    }
  }

  // No automatic migrations are declared, so the spec map passed in is not read. Upgrades to
  // version 6 rely on migrations added through the builder.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList with no arguments returns an empty fixed-size list.
    return Arrays.asList();
  }

  // Returns an empty set because no auto-migration needs a spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation says it needs. Room checks
  // these against the converters supplied to the builder before the DAOs are used.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both DAO implementations report their own needs, so changing a DAO's converters requires no
    // edit here.
    _typeConvertersMap.put(HealthRecordDao.class, RecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AuxDao.class, AuxDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
