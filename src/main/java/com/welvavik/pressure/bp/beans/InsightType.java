package com.welvavik.pressure.bp.beans;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Article group: 0 blood pressure, 1 blood sugar, 2 weight, 3 diet.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1, 2, 3})
public @interface InsightType {
}
