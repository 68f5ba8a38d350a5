package com.welvavik.pressure.bp.beans;

import androidx.annotation.ArrayRes;

/**
 * The advice for one health level: titles and texts as two parallel string arrays.
 */
public class HealthLevelModel {

    @ArrayRes
    private final int adviceTitleArr;
    @ArrayRes
    private final int adviceDescArr;

    public HealthLevelModel(@ArrayRes int adviceTitleArr, @ArrayRes int adviceDescArr) {
        this.adviceTitleArr = adviceTitleArr;
        this.adviceDescArr = adviceDescArr;
    }

    @ArrayRes
    public int getAdviceTitleArr() {
        return adviceTitleArr;
    }

    @ArrayRes
    public int getAdviceDescArr() {
        return adviceDescArr;
    }
}
