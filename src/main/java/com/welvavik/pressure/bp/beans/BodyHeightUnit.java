package com.welvavik.pressure.bp.beans;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Body-height unit: 0 cm, 1 ft.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1})
public @interface BodyHeightUnit {
}
