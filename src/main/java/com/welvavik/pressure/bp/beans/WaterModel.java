package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One cup of water in ml. A cup of 0 ml marks a day with no drink, so the daily lists have no gaps.
 */
@Entity(tableName = "Water_Record")
public class WaterModel {

    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private float cupVol;

    public WaterModel() {
        recordTime = System.currentTimeMillis();
        dataChangesTime = recordTime;
    }

    /**
     * An empty cup (0 ml) at the given time.
     */
    public static WaterModel emptyWater(long time) {
        WaterModel model = new WaterModel();
        model.setRecordTime(time);
        model.setDataChangesTime(time);
        model.setCupVol(0);
        return model;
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

    public float getCupVol() {
        return cupVol;
    }

    public void setCupVol(float cupVol) {
        this.cupVol = cupVol;
    }
}
