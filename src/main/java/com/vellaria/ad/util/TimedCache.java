package com.vellaria.ad.util;

import java.util.concurrent.TimeUnit;

/**
 * A cache setting: how long an entry is kept.
 */
public class TimedCache<T> {
    private final long timeoutMillis;

    public TimedCache(long timeout, TimeUnit unit) {
        this.timeoutMillis = unit.toMillis(timeout);
    }
}
