/*
 * Single-method callback interface for signalling that some operation has finished.
 */
package com.vellaria.ad.manager;

public interface AdCallback {
    void onComplete();
}
