/*
 * Each write opens its own transaction on __db and commits only after setTransactionSuccessful, so
 * a statement that throws leaves tb_chat as it was. deleteChat and updateChatId reuse a compiled
 * statement: they acquire it, bind and execute it, and release it in finally. queryMessages and
 * queryMainChats hand their bound query to createListFlowable, while queryRecentMessages reads
 * once and returns a list. All three turn rows into ChatMessage objects through __readMessages.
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

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The chat DAO in the form Room generates, with the SQL of AuxDao's queries. The doctor column
 * goes through AiDoctorConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuxDaoImpl extends AuxDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a row that collides with a uniqueness constraint is replaced rather than
  // making the insert fail.
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  private final AiDoctorConverter __aiDoctorConverter = new AiDoctorConverter();

  private final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;

  // acquire hands out the cached compiled statement, or a new one while that one is in use, and
  // release returns it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChat;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChatId;

  public AuxDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif turns msgId 0 into NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `tb_chat` (`chatId`,`msgId`,`message`,`type`,`time`,`aiDoctor`,`isSayHi`) VALUES (?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Indexes follow the column list in createQuery, 1 chatId through 7 isSayHi. Changing one
        // without the other shifts values into the wrong columns.
        if (value.getChatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatId());
        }
        // Bound unchanged. For example, msgId 0 reaches the table as a freshly assigned id, while
        // msgId 12 is written as 12.
        stmt.bindLong(2, value.getMsgId());
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getTime());
        final String _tmp = __aiDoctorConverter.toJson(value.getAiDoctor());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // Stored as 1 or 0; __readMessages reads any non-zero value back as true.
        final int _tmp_1 = value.isSayHi() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Matches on msgId alone, so the other fields of a passed message play no part.
        return "DELETE FROM `tb_chat` WHERE `msgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        stmt.bindLong(1, value.getMsgId());
      }
    };
    this.__preparedStmtOfDeleteChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_chat WHERE chatId = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_chat SET chatId = (?) WHERE chatId = (?)";
        return _query;
      }
    };
  }

  @Override
  public long insertMessage(final ChatMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row.
      long _result = __insertionAdapterOfChatMessage.insertAndReturnId(message);
      // Must follow the insert and precede endTransaction. If the insert throws, this is skipped
      // and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMessages(final ChatMessage... messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All messages go in the one transaction, so an error part way deletes none of them.
      __deletionAdapterOfChatMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChat(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChat.acquire();
    int _argIndex = 1;
    // A null chatId binds NULL, and chatId = NULL is never true in SQL, so nothing is deleted.
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChat.release(_stmt);
    }
  }

  @Override
  public void updateChatId(final String oldChatId, final String newChatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatId.acquire();
    int _argIndex = 1;
    // The SQL names the new id first, so parameter 1 is newChatId and 2 is oldChatId, the reverse
    // of the argument order. For example, updateChatId("a", "b") moves rows from chat a to chat b.
    if (newChatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newChatId);
    }
    _argIndex = 2;
    if (oldChatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldChatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatId.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ChatMessage>> queryMessages(final String chatId) {
    final String _sql = "SELECT * FROM tb_chat WHERE chatId = (?) ORDER BY time ASC, msgId ASC";
    // Sized for one argument and not released here, because the Flowable reuses this bound query
    // on every run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return createListFlowable(_statement);
  }

  @Override
  public Flowable<List<ChatMessage>> queryMainChats() {
    // The subquery yields the largest msgId of each chatId, and the outer query keeps the rows
    // with those ids. For example, chat A with msgIds 3 and 7 and chat B with 5 give rows 7 and 5,
    // sorted newest time first.
    final String _sql = "SELECT * FROM tb_chat WHERE msgId IN (SELECT MAX(msgId) FROM tb_chat GROUP BY chatId) ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return createListFlowable(_statement);
  }

  @Override
  public List<ChatMessage> queryRecentMessages(final String chatId, final int limit) {
    // msgId breaks ties between messages with equal time.
    final String _sql = "SELECT * FROM tb_chat WHERE chatId = (?) ORDER BY time DESC, msgId DESC LIMIT (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    // A limit of 0 returns an empty list; SQLite treats a negative limit as no limit.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readMessages(_cursor);
    } finally {
      _cursor.close();
      // Each call acquires its own query, so it is released here with the cursor, even on failure.
      _statement.release();
    }
  }

  // Runs the query again each time tb_chat changes, on the database's query executor.
  private Flowable<List<ChatMessage>> createListFlowable(final RoomSQLiteQuery _statement) {
    return RxRoom.createFlowable(__db, new String[]{"tb_chat"}, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readMessages(_cursor);
        } finally {
          // The cursor is closed after each run, but _statement stays bound for the next.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query is released only when the callable is garbage-collected, since the
        // Flowable may run it again until then.
        _statement.release();
      }
    });
  }

  private List<ChatMessage> __readMessages(Cursor _cursor) {
    // Positions are looked up by name once, before the loop; getColumnIndexOrThrow throws if the
    // cursor lacks a column.
    final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
    final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "aiDoctor");
    final int _cursorIndexOfIsSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, "isSayHi");
    // The cursor starts before the first row, so moveToNext visits each row once and an empty
    // result gives an empty list.
    final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final String _tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
      final int _tmpType = _cursor.getInt(_cursorIndexOfType);
      final long _tmpTime = _cursor.getLong(_cursorIndexOfTime);
      final String _tmp = _cursor.isNull(_cursorIndexOfAiDoctor) ? null : _cursor.getString(_cursorIndexOfAiDoctor);
      final AiDoctorResponse.AiDoctor _tmpAiDoctor = __aiDoctorConverter.fromJson(_tmp);
      final boolean _tmpIsSayHi = _cursor.getInt(_cursorIndexOfIsSayHi) != 0;
      // The constructor takes five fields; chatId and msgId are set afterwards through setters.
      final ChatMessage _item = new ChatMessage(_tmpMessage, _tmpType, _tmpTime, _tmpAiDoctor, _tmpIsSayHi);
      _item.setChatId(_cursor.isNull(_cursorIndexOfChatId) ? null : _cursor.getString(_cursorIndexOfChatId));
      _item.setMsgId(_cursor.getLong(_cursorIndexOfMsgId));
      _result.add(_item);
    }
    return _result;
  }

  // Nothing has to be provided from outside, because this class creates its AiDoctorConverter
  // itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
