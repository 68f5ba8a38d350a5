package com.welvavik.pressure.bp.beans;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The meal state of a blood-sugar reading, an index into the state list. -1 means every state and
 * is used only to filter lists.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef(value = {-1}, open = true)
public @interface BloodSugarState {
}
