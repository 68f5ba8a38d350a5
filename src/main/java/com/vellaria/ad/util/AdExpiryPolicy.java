package com.vellaria.ad.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A freshness clock per key (an ad unit id). A touched key stays fresh for {@code duration} of
 * running time: the clock stops while paused (the ad is off screen or its host stopped). However
 * long it was paused, a key expires once {@code maxAge} of real time has passed since its touch.
 */
public class AdExpiryPolicy<K> {
    private long durationMillis;
    private long maxAgeMillis;
    /** Running time, in ms, accumulated over the unpaused stretches before the current one. */
    private long runningBefore = 0L;
    /** When the current unpaused stretch began, or -1 while paused. */
    private long runningSince;
    private final Map<K, long[]> touches = new HashMap<>();

    public AdExpiryPolicy(long duration, long maxAge, TimeUnit unit) {
        this.durationMillis = unit.toMillis(duration);
        this.maxAgeMillis = unit.toMillis(maxAge);
        this.runningSince = now();
    }

    public long getDuration() {
        return durationMillis;
    }

    /** The key is fresh from now. */
    public synchronized void touch(K key) {
        touches.put(key, new long[]{runningTime(), now()});
    }

    /** True when the key was never touched, was invalidated, or its time is up. */
    public synchronized boolean isExpired(K key) {
        long[] touch = touches.get(key);
        if (touch == null) {
            return true;
        }
        return runningTime() - touch[0] >= durationMillis || now() - touch[1] >= maxAgeMillis;
    }

    /** The key reads expired until its next touch (its ad is gone or no longer used). */
    public synchronized void invalidate(K key) {
        touches.remove(key);
    }

    /** Stops the running clock; a second pause changes nothing. */
    public synchronized void pause() {
        if (runningSince != -1) {
            runningBefore += now() - runningSince;
            runningSince = -1;
        }
    }

    public synchronized void resume() {
        if (runningSince == -1) {
            runningSince = now();
        }
    }

    /**
     * A policy with the shorter duration and maximum age of the two, keeping this one's clock and
     * keys.
     */
    public synchronized AdExpiryPolicy<K> merge(AdExpiryPolicy<K> other) {
        AdExpiryPolicy<K> merged = clone();
        merged.durationMillis = Math.min(durationMillis, other.durationMillis);
        merged.maxAgeMillis = Math.min(maxAgeMillis, other.maxAgeMillis);
        return merged;
    }

    @Override
    public synchronized AdExpiryPolicy<K> clone() {
        AdExpiryPolicy<K> copy = new AdExpiryPolicy<>(durationMillis, maxAgeMillis, TimeUnit.MILLISECONDS);
        copy.runningBefore = runningBefore;
        copy.runningSince = runningSince;
        for (Map.Entry<K, long[]> entry : touches.entrySet()) {
            copy.touches.put(entry.getKey(), entry.getValue().clone());
        }
        return copy;
    }

    private long runningTime() {
        return runningBefore + (runningSince == -1 ? 0 : now() - runningSince);
    }

    private static long now() {
        return SystemClock.elapsedRealtime();
    }
}
