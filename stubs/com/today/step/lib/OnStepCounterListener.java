package com.today.step.lib;

/**
 * Stand-in for the step library com.today.step.lib (not served by any registry): its listener.
 * Told by StepCounter when today's count starts again from 0 and whenever it changes.
 */
public interface OnStepCounterListener {

    void onStepCounterClean();

    void onChangeStepCounter(int step);
}
