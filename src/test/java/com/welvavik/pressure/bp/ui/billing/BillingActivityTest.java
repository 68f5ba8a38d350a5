/*
 * Tests the paywall flow. A plain host activity asks BillingHelper to show the billing page, and
 * the test reads back the Intent that call recorded. It then builds BillingActivity from that
 * Intent and checks the four plan prices and the subscribe layout. Last, it picks the yearly plan
 * and continues, and checks that the user is still not premium and the page stays open.
 */
package com.welvavik.pressure.bp.ui.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.billing.BillingHelper;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.sugar.monitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {

    @Test
    public void premiumPageListsPlansAndPurchaseAnswersUnpaid() {
        // A bare Activity is enough as the host, because the test only needs its shadow to record
        // the Intent that showBillingPage starts.
        Activity host = Robolectric.setupActivity(Activity.class);
        BillingHelper.getInstance().showBillingPage(host, "Setting", false, "Setting");
        // Robolectric does not launch the page. getNextStartedActivity hands back the recorded
        // Intent, or null if nothing was started, and buildActivity then opens the page from it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        BillingActivity page = Robolectric.buildActivity(BillingActivity.class, intent).setup().get();
        // Running the posted main-thread work lets any price text set after setup reach the views
        // before the asserts read them.
        ShadowLooper.idleMainLooper();

        assertEquals("$4.99 / week", ((TextView) page.findViewById(R.id.week_price_text)).getText().toString());
        assertEquals("$5.99 / month", ((TextView) page.findViewById(R.id.month_price_text)).getText().toString());
        assertEquals("$39.99 / year", ((TextView) page.findViewById(R.id.year_price_text)).getText().toString());
        assertEquals("$59.9 one-time purchase", ((TextView) page.findViewById(R.id.lifetime_price_text)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.vip_subscribe_layout).getVisibility());

        // The year plan is selected first so that the continue tap acts on it.
        page.findViewById(R.id.pay_year_btn_layout).performClick();
        page.findViewById(R.id.continue_btn).performClick();
        ShadowLooper.idleMainLooper();

        // The purchase does not complete under the test runner, so premium stays false,
        // billingStatus stays 0 and the page does not finish.
        assertFalse(AppSettings.isPremium(App.getAppContext()));
        assertEquals(0, (int) AppSettings.getInstance().billingStatus.getLiveData().getValue());
        assertFalse(page.isFinishing());
    }
}
