package com.welvavik.pressure.bp.beans;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Water unit: 0 ml, 1 oz.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1})
public @interface WaterCapacityUnit {
}
