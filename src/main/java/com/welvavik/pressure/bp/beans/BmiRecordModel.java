package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

/**
 * One weight reading with the height it was taken at: weight in kg, height in cm.
 */
@Entity(tableName = "BMI_Record")
public class BmiRecordModel extends BaseRecordModel implements Parcelable {

    public static final Creator<BmiRecordModel> CREATOR = new Creator<BmiRecordModel>() {
        @Override
        public BmiRecordModel createFromParcel(Parcel source) {
            return new BmiRecordModel(source);
        }

        @Override
        public BmiRecordModel[] newArray(int size) {
            return new BmiRecordModel[size];
        }
    };

    // Starting values of a new record, so the BMI of an untouched record is a number.
    private float weight = 60f;
    private float height = 170f;

    public BmiRecordModel() {
    }

    protected BmiRecordModel(Parcel in) {
        super(in);
        weight = in.readFloat();
        height = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeBase(dest);
        dest.writeFloat(weight);
        dest.writeFloat(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * Body mass index in kg/m², from weight in kg and height in cm.
     */
    public float getBmi() {
        float meters = height / 100f;
        return weight / (meters * meters);
    }
}
