package com.welvavik.pressure.bp.ui.scan;

import com.welvavik.pressure.bp.beans.FoodBean;

/**
 * One saved scan: when it was made and the product found.
 */
public class ScanRecord {

    private final long time;
    private final FoodBean food;

    public ScanRecord(long time, FoodBean food) {
        this.time = time;
        this.food = food;
    }

    public long getTime() {
        return time;
    }

    public FoodBean getFood() {
        return food;
    }
}
