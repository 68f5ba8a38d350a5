package com.welvavik.pressure.bp.beans;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Blood-sugar unit: 0 mg/dL, 1 mmol/L.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1})
public @interface BloodSugarUnit {
}
