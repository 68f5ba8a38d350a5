/*
 * Int constants 0 to 7 for time spans from a single day up to two years, with ALL as the unbounded
 * choice. The IntDef lets lint check ints annotated with IntervalType.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.IntDef;

/**
 * 时间周期枚举
 */
@IntDef({
        IntervalType.DAY,
        IntervalType.WEEK,
        IntervalType.MONTH,
        IntervalType.QUARTER,
        IntervalType.HALF_YEAR,
        IntervalType.YEAR,
        IntervalType.TWO_YEARS,
        IntervalType.ALL
})
public @interface IntervalType {

    /**
     * 日
     */
    int DAY = 0;

    /**
     * 周
     */
    int WEEK = 1;

    /**
     * 月
     */
    int MONTH = 2;

    /**
     * 季度
     */
    int QUARTER = 3;

    /**
     * 半年
     */
    int HALF_YEAR = 4;

    /**
     * 年
     */
    int YEAR = 5;

    /**
     * 两年
     */
    int TWO_YEARS = 6;

    /**
     * 不限
     */
    int ALL = 7;
}
