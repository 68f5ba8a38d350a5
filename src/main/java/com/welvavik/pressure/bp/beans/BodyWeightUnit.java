package com.welvavik.pressure.bp.beans;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Body-weight unit: 0 kg, 1 lbs.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1})
public @interface BodyWeightUnit {
}
