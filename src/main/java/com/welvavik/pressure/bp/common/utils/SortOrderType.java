/*
 * Int constants 0 to 3 for sort choices: ascending, descending, by date and by value. The IntDef
 * lets lint check ints annotated with SortOrderType.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.IntDef;

/**
 * 排序类型枚举
 */
@IntDef({
        SortOrderType.ASCENDING,
        SortOrderType.DESCENDING,
        SortOrderType.BY_DATE,
        SortOrderType.BY_VALUE
})
public @interface SortOrderType {

    /**
     * 升序
     */
    int ASCENDING = 0;

    /**
     * 降序
     */
    int DESCENDING = 1;

    /**
     * 按日期
     */
    int BY_DATE = 2;

    /**
     * 按参数
     */
    int BY_VALUE = 3;
}
