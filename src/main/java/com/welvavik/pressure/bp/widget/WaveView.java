package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welvavik.sugar.monitor.R;

/**
 * Water in a glass: a sine wave fills the view from the bottom up to the water level. The wave
 * shift (0 to 1 is one wave length) is animated by WaveAnimator through the "waveShiftRatio"
 * property.
 */
public class WaveView extends View {

    /**
     * Wave height as a share of the view height.
     */
    private static final float AMPLITUDE_RATIO = 0.05f;

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private float waveShiftRatio = 0f;
    private float waterLevelRatio = 0.5f;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(ContextCompat.getColor(context, R.color.blue_color));
    }

    public float getAmplitudeRatio() {
        return AMPLITUDE_RATIO;
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        if (this.waveShiftRatio != waveShiftRatio) {
            this.waveShiftRatio = waveShiftRatio;
            invalidate();
        }
    }

    /**
     * @param waterLevelRatio 0 is empty and 1 full
     */
    public void setWaterLevelRatio(float waterLevelRatio) {
        if (this.waterLevelRatio != waterLevelRatio) {
            this.waterLevelRatio = waterLevelRatio;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        float level = height * (1f - waterLevelRatio);
        float amplitude = height * AMPLITUDE_RATIO;
        wavePath.reset();
        wavePath.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            double angle = 2 * Math.PI * ((double) x / width + waveShiftRatio);
            wavePath.lineTo(x, level + amplitude * (float) Math.sin(angle));
        }
        wavePath.lineTo(width, height);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
    }
}
