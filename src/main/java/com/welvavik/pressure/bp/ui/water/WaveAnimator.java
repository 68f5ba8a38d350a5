/*
 * Drives a WaveView with two animations. One is an endless one-second linear sweep of its
 * waveShiftRatio property from 0 to 1, started as soon as the animator is constructed. The other
 * is an on-demand level animation: animateWaterLevel tweens a volume from wherever the last level
 * animation stopped toward a target, turns it into a fraction of the given full volume and then
 * into the view's level ratio, and a listener can follow each step.
 */
package com.welvavik.pressure.bp.ui.water;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.welvavik.pressure.bp.widget.WaveView;

public class WaveAnimator {

    private WaveView waveView;
    private ObjectAnimator shiftAnimator;
    private ValueAnimator levelAnimator;

    public WaveAnimator(WaveView v) {
        this.waveView = v;
        startWaveShift();
    }

    private void startWaveShift() {
        // ObjectAnimator sets this property by name, so WaveView needs a matching float setter for
        // waveShiftRatio.
        shiftAnimator = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0, 1);
        shiftAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shiftAnimator.setDuration(1000);
        shiftAnimator.setInterpolator(new LinearInterpolator());
        shiftAnimator.start();
    }

    public void stopWaveShift() {
        if (shiftAnimator != null) {
            // end() jumps to the final value and stops the repeating.
            shiftAnimator.end();
        }
        if (shiftAnimator != null) {
            shiftAnimator.end();
        }
    }

    public void animateWaterLevel(float target, float water, WaveProgressListener listener) {
        // A running level animation loses its listeners before it is cancelled, so it pushes no
        // further levels. Its last animated value then becomes the new start.
        if (levelAnimator != null && levelAnimator.isRunning()) {
            levelAnimator.removeAllUpdateListeners();
            levelAnimator.cancel();
        }
        float current = levelAnimator == null ? 0 : (float) levelAnimator.getAnimatedValue();
        // Duration is 1 s per full volume of change, kept within 500–5000 ms. With water 2000,
        // going 0 → 500 gives 250 ms, raised to 500; going 0 → 2000 gives 1000 ms.
        int duration = Math.min(5000, Math.max(500, (int) (Math.abs(target / water - current / water) * 1000)));
        levelAnimator = ValueAnimator.ofFloat(current, target);
        levelAnimator.setDuration(duration);
        levelAnimator.setInterpolator(new DecelerateInterpolator());
        levelAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                float fraction = value / water;
                float amplitudeRatio = waveView.getAmplitudeRatio();
                // Keeps the level between the amplitude and 1 minus it. With amplitude 0.05, a
                // half-full fraction gives 0.05 + 0.9 × 0.5 = 0.5, and anything over full caps at
                // 0.95.
                float level = amplitudeRatio
                        + ((1 - 2 * amplitudeRatio) * Math.min(fraction, 1));
                waveView.setWaterLevelRatio(level);
                if (listener != null) {
                    // fraction is passed unclamped and exceeds 1 when value passes water.
                    listener.onProgress(fraction, level, value);
                }
            }
        });
        levelAnimator.start();
    }

    public void resumeWaveShift() {
        if (shiftAnimator != null) {
            // start() replays the sweep from its beginning.
            shiftAnimator.start();
        }
    }

    public interface WaveProgressListener {
        void onProgress(float fraction, float ratio, float value);
    }
}
