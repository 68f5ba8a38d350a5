package com.welvavik.pressure.bp.tmpmeasure;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.welvavik.pressure.bp.beans")
public class ClockProbeTest {
    @Test public void probe() throws Exception {
        long a = new com.welvavik.pressure.bp.beans.HrvRecordModel().getRecordTime();
        Thread.sleep(200);
        long b = new com.welvavik.pressure.bp.beans.HrvRecordModel().getRecordTime();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        long c = new com.welvavik.pressure.bp.beans.HrvRecordModel().getRecordTime();
        System.out.println("PROBE " + a + " " + b + " " + c + " test=" + System.currentTimeMillis());
    }
}
