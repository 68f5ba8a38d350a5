/*
 * Inflates the native ad layout and measures its media image at an exact width of 382 pixels with
 * unspecified height, checking the derived height and that a new ratio asks for layout.
 */
package com.vellaria.ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.welvavik.pressure.bp.databinding.AdAdmobWallBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RatioAdImageViewTest {

    @Test
    public void theNativeAdImageIsWiderThanTallAndIsMeasuredAgainForANewRatio() {
        RatioAdImageView image = AdAdmobWallBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication())).mediaSize;
        image.measure(View.MeasureSpec.makeMeasureSpec(382, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        image.layout(0, 0, 382, image.getMeasuredHeight());
        // 382 wide gives 200 high, about 1.91 to 1.
        assertEquals(200, image.getMeasuredHeight());
        image.setAspectRatio(1f);
        // A new ratio must request layout so the height is recomputed.
        assertTrue(image.isLayoutRequested());
    }
}
