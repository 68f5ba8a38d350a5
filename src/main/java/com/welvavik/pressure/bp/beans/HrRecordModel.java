/*
 * Room entity for heart-rate readings in HR_Record, parcelable so a reading can pass between
 * screens; it adds only the bpm column to the base record columns.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

/**
 * One heart-rate reading in beats per minute.
 */
@Entity(tableName = "HR_Record")
public class HrRecordModel extends BaseRecordModel implements Parcelable {

    public static final Creator<HrRecordModel> CREATOR = new Creator<HrRecordModel>() {
        @Override
        public HrRecordModel createFromParcel(Parcel source) {
            return new HrRecordModel(source);
        }

        @Override
        public HrRecordModel[] newArray(int size) {
            return new HrRecordModel[size];
        }
    };

    // A resting pulse as the starting value of a new record.
    private int bpm = 70;

    public HrRecordModel() {
    }

    /**
     * For a measured value; the implicit base constructor still runs first and stamps the current
     * time as the key and reading time.
     */
    public HrRecordModel(int bpm) {
        this.bpm = bpm;
    }

    /**
     * bpm is read after the base columns, in the same order writeToParcel writes them.
     */
    protected HrRecordModel(Parcel in) {
        super(in);
        bpm = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeBase(dest);
        dest.writeInt(bpm);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }
}
