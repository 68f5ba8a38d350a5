package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.db.AuxDao;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.db.HealthRecordDao;

import io.reactivex.Observable;

import java.util.List;

/**
 * The screens' way into the database: the health-record DAO for records, water, reminders and
 * steps, and the AI doctor chats. Writes and synchronous reads must run off the main thread,
 * except insertAlarms, which moves its write off it.
 */
public class AlarmRepository {

    private static volatile AlarmRepository instance;

    public static AlarmRepository getInstance() {
        if (instance == null) {
            synchronized (AlarmRepository.class) {
                if (instance == null) {
                    instance = new AlarmRepository();
                }
            }
        }
        return instance;
    }

    public HealthRecordDao getRecordDao() {
        return BPRecordDb.getInstance().getRecordDao();
    }

    private AuxDao getAuxDao() {
        return BPRecordDb.getInstance().getAuxDao();
    }

    /**
     * Saves the reminders on the database's background executor, so it may be called on the main
     * thread. Returns before they are written.
     */
    public void insertAlarms(AlarmModel[] alarms) {
        BPRecordDb.getInstance().getQueryExecutor().execute(() -> getRecordDao().insertAlarms(alarms));
    }

    /**
     * The messages of one chat, oldest first, again after every change of the chats.
     */
    public Observable<List<ChatMessage>> getMessageList(String chatId) {
        return getAuxDao().queryMessages(chatId).toObservable();
    }

    /**
     * The last message of every chat, newest chat first, again after every change of the chats.
     */
    public Observable<List<ChatMessage>> getMainChatList() {
        return getAuxDao().queryMainChats().toObservable();
    }

    public void deleteChat(String chatId) {
        getAuxDao().deleteChat(chatId);
    }

    public void deleteMessage(ChatMessage message) {
        getAuxDao().deleteMessages(message);
    }

    /**
     * A new message gets its id here, so it can be deleted later through the same object.
     */
    public void saveMessage(ChatMessage message) {
        message.setMsgId(getAuxDao().insertMessage(message));
    }

    public void updateChatId(String oldChatId, String newChatId) {
        getAuxDao().updateChatId(oldChatId, newChatId);
    }

    /**
     * At most limit messages of one chat, newest first.
     */
    public List<ChatMessage> getRecentMessages(String chatId, int limit) {
        return getAuxDao().queryRecentMessages(chatId, limit);
    }
}
