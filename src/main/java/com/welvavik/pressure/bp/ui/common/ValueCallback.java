/*
 * A single-method callback that receives one int value.
 */
package com.welvavik.pressure.bp.ui.common;

public interface ValueCallback {
    void onValue(int value);
}
