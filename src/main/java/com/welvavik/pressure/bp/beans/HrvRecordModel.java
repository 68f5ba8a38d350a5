/*
 * Room entity for camera measurements in HRV_Record: a pulse, the RR intervals as comma-joined
 * text, and float scores, all written after the base columns to a Parcel in one fixed order. The
 * float[] setter turns an interval array into that text; the String getter and setter pass the
 * text unchanged, and that text is what Room stores.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

/**
 * One camera measurement: pulse, the beat-to-beat intervals and the scores derived from them.
 */
@Entity(tableName = "HRV_Record")
public class HrvRecordModel extends BaseRecordModel implements Parcelable {

    public static final Creator<HrvRecordModel> CREATOR = new Creator<HrvRecordModel>() {
        @Override
        public HrvRecordModel createFromParcel(Parcel source) {
            return new HrvRecordModel(source);
        }

        @Override
        public HrvRecordModel[] newArray(int size) {
            return new HrvRecordModel[size];
        }
    };

    // The RR intervals in ms, stored as text: the values joined by commas.
    private String rrdata;
    private int pulse;
    private float quality;
    private float stress;
    private float energy;
    private float health;
    private float sdnn;
    private float rmssd;

    public HrvRecordModel() {
    }

    /**
     * Reads rrdata, then pulse, then quality, stress, energy, health, sdnn and rmssd; reordering
     * the floats on one side causes no error and just puts values in the wrong fields, so both
     * lists must stay in step.
     */
    protected HrvRecordModel(Parcel in) {
        super(in);
        rrdata = in.readString();
        pulse = in.readInt();
        quality = in.readFloat();
        stress = in.readFloat();
        energy = in.readFloat();
        health = in.readFloat();
        sdnn = in.readFloat();
        rmssd = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeBase(dest);
        dest.writeString(rrdata);
        dest.writeInt(pulse);
        dest.writeFloat(quality);
        dest.writeFloat(stress);
        dest.writeFloat(energy);
        dest.writeFloat(health);
        dest.writeFloat(sdnn);
        dest.writeFloat(rmssd);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getRrdata() {
        return rrdata;
    }

    public void setRrdata(String rrdata) {
        this.rrdata = rrdata;
    }

    /**
     * Stores the intervals as their comma-joined text, e.g. {800, 812.5} as "800.0,812.5".
     */
    public void setRrdata(float[] intervals) {
        // An empty array stores an empty text rather than null, and splitting that on commas in
        // Java yields one empty part, not zero parts.
        StringBuilder builder = new StringBuilder();
        for (float interval : intervals) {
            // The comma goes before every value except the first, so there is no leading or
            // trailing separator: {800, 812.5, 790} gives "800.0,812.5,790.0".
            if (builder.length() > 0) {
                builder.append(",");
            }
            // append(float) uses Float.toString, so whole values keep ".0" and very small or very
            // large ones switch to exponent form, e.g. 0.0001f becomes "1.0E-4".
            builder.append(interval);
        }
        this.rrdata = builder.toString();
    }

    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public float getQuality() {
        return quality;
    }

    public void setQuality(float quality) {
        this.quality = quality;
    }

    public float getStress() {
        return stress;
    }

    public void setStress(float stress) {
        this.stress = stress;
    }

    public float getEnergy() {
        return energy;
    }

    public void setEnergy(float energy) {
        this.energy = energy;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public float getSdnn() {
        return sdnn;
    }

    public void setSdnn(float sdnn) {
        this.sdnn = sdnn;
    }

    public float getRmssd() {
        return rmssd;
    }

    public void setRmssd(float rmssd) {
        this.rmssd = rmssd;
    }
}
