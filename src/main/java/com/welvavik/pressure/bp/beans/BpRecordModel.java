/*
 * Room entity for blood-pressure readings in BP_Record, also parcelable so a reading can travel
 * between screens; BaseRecordModel supplies the shared columns and parcels them through writeBase
 * and its Parcel constructor.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

/**
 * One blood-pressure reading (mmHg, pulse in bpm).
 */
@Entity(tableName = "BP_Record")
public class BpRecordModel extends BaseRecordModel implements Parcelable {

    /**
     * Android uses this to rebuild readings from a Parcel, for example one taken from Intent
     * extras.
     */
    public static final Creator<BpRecordModel> CREATOR = new Creator<BpRecordModel>() {
        @Override
        public BpRecordModel createFromParcel(Parcel source) {
            return new BpRecordModel(source);
        }

        @Override
        public BpRecordModel[] newArray(int size) {
            return new BpRecordModel[size];
        }
    };

    // The pickers' starting values for a new reading.
    private int systolic = 100;
    private int diastolic = 75;
    private int pulse = 70;

    public BpRecordModel() {
    }

    /**
     * Reads back in exactly the order writeToParcel writes: base columns first, then systolic,
     * diastolic, pulse; changing one side only would swap the three ints without any error.
     */
    protected BpRecordModel(Parcel in) {
        super(in);
        systolic = in.readInt();
        diastolic = in.readInt();
        pulse = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeBase(dest);
        dest.writeInt(systolic);
        dest.writeInt(diastolic);
        dest.writeInt(pulse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getSystolic() {
        return systolic;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }
}
