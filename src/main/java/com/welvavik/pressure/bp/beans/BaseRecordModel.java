package com.welvavik.pressure.bp.beans;

import android.os.Parcel;

import androidx.room.PrimaryKey;

/**
 * The columns every health record table shares. recordTime is the key and never changes after the
 * record is made; dataChangesTime is the time the user picked for the reading, and the lists sort
 * on it.
 */
public abstract class BaseRecordModel {

    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    private boolean isDeleted;
    private String otherText;
    private String userTag;

    /**
     * A new record is stamped with the current time, so it can be read and saved at once.
     */
    protected BaseRecordModel() {
        long now = System.currentTimeMillis();
        recordTime = now;
        dataChangesTime = now;
        idByInsertTime = now;
    }

    protected BaseRecordModel(Parcel in) {
        recordTime = in.readLong();
        dataChangesTime = in.readLong();
        idByInsertTime = in.readLong();
        isDeleted = in.readByte() != 0;
        otherText = in.readString();
        userTag = in.readString();
    }

    /**
     * Writes the shared columns in the order the Parcel constructor reads them.
     */
    protected void writeBase(Parcel dest) {
        dest.writeLong(recordTime);
        dest.writeLong(dataChangesTime);
        dest.writeLong(idByInsertTime);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeString(otherText);
        dest.writeString(userTag);
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public long getIdByInsertTime() {
        return idByInsertTime;
    }

    public void setIdByInsertTime(long idByInsertTime) {
        this.idByInsertTime = idByInsertTime;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getOtherText() {
        return otherText;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }
}
