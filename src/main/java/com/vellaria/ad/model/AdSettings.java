/*
 * Ad-wide settings of an AdConfig: a policy ad unit id and an app ad unit id.
 */
package com.vellaria.ad.model;

public class AdSettings {
    public String policyAdUnitId;
    public String appAdUnitId;
}
