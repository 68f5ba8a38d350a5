package com.vellaria.ad.model;

/**
 * One ad slot: its key and its ad unit.
 */
public class AdSlotEvent {
    public String key;
    public AdUnitConfig adConfig;

    public static class AdUnitConfig {
        public String adUnitId;
    }
}
