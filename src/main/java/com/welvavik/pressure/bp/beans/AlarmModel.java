/*
 * Room entity for one reminder row in ALARM_TABLE, keyed by recordTime; the adapter shows
 * alarmTime as HH:mm next to alarmTags and saves the row whenever the user flips its switch.
 */
package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One reminder. alarmTime is a timestamp of which only the time of day counts; repeatDays holds
 * one '1' or '0' per weekday; alarmType is the {@link MainFunctionID} it reminds of.
 */
@Entity(tableName = "ALARM_TABLE")
public class AlarmModel {

    @PrimaryKey
    private long recordTime;
    private long alarmTime;
    private int startMinute;
    private String repeatDays;
    /**
     * The one field the list edits in place: AlarmAdapter sets it from the switch and writes the
     * whole row back with updateAlarms on a background thread.
     */
    private boolean isOpen;
    @MainFunctionID
    private int alarmType;
    private String alarmTags;

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public String getRepeatDays() {
        return repeatDays;
    }

    public void setRepeatDays(String repeatDays) {
        this.repeatDays = repeatDays;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    @MainFunctionID
    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(@MainFunctionID int alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTags() {
        return alarmTags;
    }

    public void setAlarmTags(String alarmTags) {
        this.alarmTags = alarmTags;
    }
}
