/*
 * One threshold entry; valueThreshold has no setter, so only reflection-based parsing fills it.
 */
package com.vellaria.ad.model;

public class AdrConfigBean {
    private double valueThreshold;

    public double getValueThreshold() {
        return valueThreshold;
    }
}
