/*
 * Int constants 0 to 5 name six chart kinds, line through radar. The IntDef lets lint flag an int
 * annotated with ChartType that holds any other value.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.IntDef;

@IntDef({
        ChartType.LINE,
        ChartType.BAR,
        ChartType.PIE,
        ChartType.AREA,
        ChartType.SCATTER,
        ChartType.RADAR
})
public @interface ChartType {

    /**
     * 线型图
     */
    int LINE = 0;

    /**
     * 柱形图
     */
    int BAR = 1;

    /**
     * 饼形图
     */
    int PIE = 2;

    /**
     * 面积图
     */
    int AREA = 3;

    /**
     * 散点图
     */
    int SCATTER = 4;

    /**
     * 雷达图
     */
    int RADAR = 5;
}
