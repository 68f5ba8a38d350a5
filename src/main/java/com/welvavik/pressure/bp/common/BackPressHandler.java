package com.welvavik.pressure.bp.common;

/**
 * A fragment that wants the back press before its activity. Returns true when it consumed it.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
