/*
 * Checks AdExpiryPolicy timing with Robolectric's system clock, which moves only through advance,
 * so each boundary is hit exactly. Built with 10 and 60 seconds, which these tests treat as
 * running duration and maximum age.
 */
package com.vellaria.ad.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdExpiryPolicyTest {

    private static void advance(int seconds) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
    }

    @Test
    public void touchedKeyExpiresAfterItsRunningDuration() {
        AdExpiryPolicy<String> policy = new AdExpiryPolicy<>(10, 60, TimeUnit.SECONDS);
        // A key never touched counts as expired.
        assertTrue(policy.isExpired("unit"));
        policy.touch("unit");
        advance(9);
        assertFalse(policy.isExpired("unit"));
        // 9 + 1 = 10 seconds after touch: expiry falls exactly at the running duration.
        advance(1);
        assertTrue(policy.isExpired("unit"));
        policy.touch("unit");
        policy.invalidate("unit");
        assertTrue(policy.isExpired("unit"));
    }

    @Test
    public void pauseStopsTheClockUntilResumeButNotPastTheMaximumAge() {
        AdExpiryPolicy<String> policy = new AdExpiryPolicy<>(10, 60, TimeUnit.SECONDS);
        policy.touch("unit");
        advance(5);
        policy.pause();
        advance(30);
        // Paused time does not count: only 5 running seconds so far.
        assertFalse(policy.isExpired("unit"));
        policy.resume();
        advance(4);
        assertFalse(policy.isExpired("unit"));
        // 5 + 4 + 1 = 10 running seconds.
        advance(1);
        assertTrue(policy.isExpired("unit"));

        policy.touch("unit");
        policy.pause();
        // The maximum age keeps counting through a pause.
        advance(60);
        assertTrue(policy.isExpired("unit"));
    }
}
