/*
 * Immutable description of one health article built only from resource ids: a drawable cover, a
 * string title, and two array resources whose entries pair up by index as question and answer. It
 * is parcelable so the chosen article can be handed to another screen, writing and reading its
 * five ints in one fixed order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One health article: its cover, its title, and its questions and answers as two parallel string
 * arrays.
 */
public class InfoCateModel implements Parcelable {

    public static final Creator<InfoCateModel> CREATOR = new Creator<InfoCateModel>() {
        @Override
        public InfoCateModel createFromParcel(Parcel source) {
            return new InfoCateModel(source);
        }

        @Override
        public InfoCateModel[] newArray(int size) {
            return new InfoCateModel[size];
        }
    };

    /**
     * A plain int with no resource annotation, the only field that is not a resource id.
     */
    private final int infoId;
    @DrawableRes
    private final int infoCover;
    @StringRes
    private final int infoTitle;
    @ArrayRes
    private final int subTitleArr;
    @ArrayRes
    private final int subDescArr;

    public InfoCateModel(int infoId, @DrawableRes int infoCover, @StringRes int infoTitle,
                         @ArrayRes int subTitleArr, @ArrayRes int subDescArr) {
        this.infoId = infoId;
        this.infoCover = infoCover;
        this.infoTitle = infoTitle;
        this.subTitleArr = subTitleArr;
        this.subDescArr = subDescArr;
    }

    /**
     * The fields are final, so they can be assigned only here or in the main constructor; the read
     * order must match writeToParcel, because five swapped ints would not fail but would mix up
     * the ids.
     */
    protected InfoCateModel(Parcel in) {
        infoId = in.readInt();
        infoCover = in.readInt();
        infoTitle = in.readInt();
        subTitleArr = in.readInt();
        subDescArr = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(infoId);
        dest.writeInt(infoCover);
        dest.writeInt(infoTitle);
        dest.writeInt(subTitleArr);
        dest.writeInt(subDescArr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getInfoId() {
        return infoId;
    }

    @DrawableRes
    public int getInfoCover() {
        return infoCover;
    }

    @StringRes
    public int getInfoTitle() {
        return infoTitle;
    }

    @ArrayRes
    public int getSubTitleArr() {
        return subTitleArr;
    }

    @ArrayRes
    public int getSubDescArr() {
        return subDescArr;
    }
}
