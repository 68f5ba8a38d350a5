/*
 * Room entity for the daily_challenge table, which holds both the challenge templates and the
 * challenges the user has joined in one table, told apart by isInstance; Room fills every field
 * through its getter and setter pair.
 */
package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A daily challenge. isInstance 0 rows are the challenge templates, isInstance 1 rows the ones
 * the user has taken on.
 */
@Entity(tableName = "daily_challenge")
public class ChallengeModel {

    @PrimaryKey
    private long challengeId;
    private int challengeType;
    /**
     * Room stores this boolean as the integer 0 or 1, which is the form any query has to compare
     * against.
     */
    private boolean isInstance;
    private boolean isGoing;
    private String challengeName;
    private String challengeDesc;
    private long startTime;
    private long endTime;
    private String dates;

    public long getChallengeId() {
        return challengeId;
    }

    public void setChallengeId(long challengeId) {
        this.challengeId = challengeId;
    }

    public int getChallengeType() {
        return challengeType;
    }

    public void setChallengeType(int challengeType) {
        this.challengeType = challengeType;
    }

    public boolean isInstance() {
        return isInstance;
    }

    public void setInstance(boolean instance) {
        isInstance = instance;
    }

    public boolean isGoing() {
        return isGoing;
    }

    public void setGoing(boolean going) {
        isGoing = going;
    }

    public String getChallengeName() {
        return challengeName;
    }

    public void setChallengeName(String challengeName) {
        this.challengeName = challengeName;
    }

    public String getChallengeDesc() {
        return challengeDesc;
    }

    public void setChallengeDesc(String challengeDesc) {
        this.challengeDesc = challengeDesc;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }
}
