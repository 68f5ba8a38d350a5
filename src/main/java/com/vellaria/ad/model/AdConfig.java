package com.vellaria.ad.model;

import java.util.List;

/**
 * An ad configuration as AdManager.Builder.applyConfig reads it.
 */
public class AdConfig {
    public AdSettings settings;
    public List<AdSlotEvent> slots;
}
