/*
 * A Room row that records how many steps and seconds were logged for one day, keyed by an id the
 * caller sets.
 */
package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The steps of one day. stepId is chosen by the caller; date is "yyyy-MM-dd".
 */
@Entity(tableName = "StepInfo")
public class StepInfo {

    /**
     * No autoGenerate, so the key is whatever setStepId stored; a row left unset keeps 0, and two
     * rows cannot share a key.
     */
    @PrimaryKey
    private long stepId;
    /**
     * DateUtils.formatDateYmd produces this form from a timestamp.
     */
    private String date;
    private long seconds;
    private int steps;

    public long getStepId() {
        return stepId;
    }

    public void setStepId(long stepId) {
        this.stepId = stepId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getSeconds() {
        return seconds;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }
}
