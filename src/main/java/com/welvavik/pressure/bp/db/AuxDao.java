package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.TypeConverters;

import com.welvavik.pressure.bp.beans.ChatMessage;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The AI doctor chats (tb_chat). A chat is all rows with one chatId.
 */
@Dao
@TypeConverters(AiDoctorConverter.class)
public abstract class AuxDao {

    /**
     * A message with msgId 0 gets the next id, which is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertMessage(ChatMessage message);

    @Delete
    public abstract void deleteMessages(ChatMessage... messages);

    @Query("DELETE FROM tb_chat WHERE chatId = (:chatId)")
    public abstract void deleteChat(String chatId);

    @Query("UPDATE tb_chat SET chatId = (:newChatId) WHERE chatId = (:oldChatId)")
    public abstract void updateChatId(String oldChatId, String newChatId);

    /**
     * The messages of one chat, oldest first.
     */
    @Query("SELECT * FROM tb_chat WHERE chatId = (:chatId) ORDER BY time ASC, msgId ASC")
    public abstract Flowable<List<ChatMessage>> queryMessages(String chatId);

    /**
     * The last message of every chat, newest chat first.
     */
    @Query("SELECT * FROM tb_chat WHERE msgId IN (SELECT MAX(msgId) FROM tb_chat GROUP BY chatId) ORDER BY time DESC")
    public abstract Flowable<List<ChatMessage>> queryMainChats();

    /**
     * The newest messages of one chat, newest first. Runs on the calling thread.
     */
    @Query("SELECT * FROM tb_chat WHERE chatId = (:chatId) ORDER BY time DESC, msgId DESC LIMIT (:limit)")
    public abstract List<ChatMessage> queryRecentMessages(String chatId, int limit);
}
