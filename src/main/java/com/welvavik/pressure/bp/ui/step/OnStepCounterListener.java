package com.welvavik.pressure.bp.ui.step;

/**
 * Told by StepCounter when today's count starts again from 0 and whenever it changes.
 */
public interface OnStepCounterListener {

    void onStepCounterClean();

    void onChangeStepCounter(int step);
}
