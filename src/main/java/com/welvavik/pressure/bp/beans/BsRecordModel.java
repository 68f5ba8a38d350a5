/*
 * Room entity for blood-sugar readings in BS_Record, parcelable so a reading can be passed between
 * screens; BaseRecordModel handles the shared columns.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

/**
 * One blood-sugar reading. bloodSugar is always stored in mg/dL; state is the meal state.
 */
@Entity(tableName = "BS_Record")
public class BsRecordModel extends BaseRecordModel implements Parcelable {

    public static final Creator<BsRecordModel> CREATOR = new Creator<BsRecordModel>() {
        @Override
        public BsRecordModel createFromParcel(Parcel source) {
            return new BsRecordModel(source);
        }

        @Override
        public BsRecordModel[] newArray(int size) {
            return new BsRecordModel[size];
        }
    };

    /**
     * Starts at 0, the first index of the meal-state list, unless set.
     */
    private int state;
    // A normal fasting reading as the starting value of a new record.
    private float bloodSugar = 100f;

    public BsRecordModel() {
    }

    /**
     * Reads state before bloodSugar to match writeToParcel; reading an int and a float in swapped
     * order would not fail but would yield wrong values.
     */
    protected BsRecordModel(Parcel in) {
        super(in);
        state = in.readInt();
        bloodSugar = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeBase(dest);
        dest.writeInt(state);
        dest.writeFloat(bloodSugar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @BloodSugarState
    public int getState() {
        return state;
    }

    public void setState(@BloodSugarState int state) {
        this.state = state;
    }

    public float getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(float bloodSugar) {
        this.bloodSugar = bloodSugar;
    }
}
