package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One message of an AI doctor chat. type 0 is the doctor's reply, 1 the user's question; msgId is
 * given by the database.
 */
@Entity(tableName = "tb_chat")
public class ChatMessage {

    private String chatId;
    @PrimaryKey(autoGenerate = true)
    private long msgId;
    private String message;
    private int type;
    private long time;
    // Stored as its JSON text.
    private AiDoctorResponse.AiDoctor aiDoctor;
    private boolean isSayHi;

    public ChatMessage(String message, int type, long time, AiDoctorResponse.AiDoctor aiDoctor, boolean isSayHi) {
        this.message = message;
        this.type = type;
        this.time = time;
        this.aiDoctor = aiDoctor;
        this.isSayHi = isSayHi;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public AiDoctorResponse.AiDoctor getAiDoctor() {
        return aiDoctor;
    }

    public boolean isSayHi() {
        return isSayHi;
    }
}
