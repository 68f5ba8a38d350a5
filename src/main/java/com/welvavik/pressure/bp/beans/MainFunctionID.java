package com.welvavik.pressure.bp.beans;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The app's functions: 0 blood pressure, 1 blood sugar, 2 heart rate, 3 weight/BMI, 4 water, 5 food scan.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1, 2, 3, 4, 5})
public @interface MainFunctionID {
}
