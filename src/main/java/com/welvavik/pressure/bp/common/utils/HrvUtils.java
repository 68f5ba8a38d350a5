/*
 * Scores heart rate variability from RR intervals in milliseconds. calculateHrvScore removes
 * outliers, takes successive differences, and derives the busiest 50 ms bin share, the percentage
 * of differences over 50 ms, the rounded median absolute difference, a body-size baseline and the
 * mean heart rate, which computeCompositeScore turns into one score; any exception yields 25.
 * standardDeviation, normalizeSdnnByHeartRate and combinedHrvScore are separate stateless helpers.
 */
package com.welvavik.pressure.bp.common.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

public class HrvUtils {

    /**
     * Bounds in milliseconds for the first range cut in removeOutliers.
     */
    public static final float maxRrInterval = 2000f;
    public static final float minRrInterval = 300f;

    /**
     * Height and weight outside these ranges are replaced by the gender defaults below.
     */
    public static final float minHeight = 100f;
    public static final float maxHeight = 300f;

    public static final float minWeight = 30f;
    public static final float maxWeight = 250f;

    public static final float defaultMaleHeight = 180f;

    public static final float defaultFemaleHeight = 165f;

    public static final float defaultMaleWeight = 84f;

    public static final float defaultFemaleWeight = 68f;
    /**
     * Buckets each interval by floor(rr / 50), so 820 and 849 share bucket 16, and returns the
     * largest bucket's share as a rounded percent; an empty array makes Collections.max throw.
     */
    private static float mostFrequentBinPercent(float[] rr_filtered) {
        HashMap<Integer, Integer> intervalCounts = new HashMap<>();
        for (float rr : rr_filtered) {
            int interval = (int) Math.floor(rr / 50f);
            if (intervalCounts.containsKey(interval)) {
                intervalCounts.put(interval, intervalCounts.get(interval) + 1);
            } else {
                intervalCounts.put(interval, 1);
            }
        }
        return Math.round(
                ((float) Collections.max(intervalCounts.values()) * 100 / rr_filtered.length)
        );
    }
    private static float[] absoluteValues(float[] diffs) {
        float[] result = new float[diffs.length];
        for (int idx = 0; idx < diffs.length; idx++) {
            result[idx] = Math.abs(diffs[idx]);
        }
        return result;
    }

    private static float[] subtractFromAll(float[] data, float scalar) {
        float[] result = new float[data.length];
        for (int idx = 0; idx < data.length; idx++) {
            result[idx] = data[idx] - scalar;
        }
        return result;
    }


    /**
     * Bounds are inclusive; kept values stay in order and the result is trimmed to their count.
     */
    private static float[] filterRange(float[] data, float minValue, float maxValue) {
        float[] result = new float[data.length];
        int count = 0;
        for (float val : data) {
            if (val >= minValue && val <= maxValue) {
                result[count++] = val;
            }
        }
        return Arrays.copyOf(result, count);
    }

    /**
     * Sorts a copy so the caller's array is untouched; an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    private static float median(float[] data) {
        float[] copy = Arrays.copyOf(data, data.length);
        Arrays.sort(copy);
        int midpoint = copy.length / 2;
        if (copy.length % 2 == 0) {
            return (copy[midpoint - 1] + copy[midpoint]) / 2f;
        }
        return copy[midpoint];
    }

    /**
     * Averages instantaneous rates 60000 / rr, so 800 ms counts as 75 bpm; this differs from 60000
     * over the mean interval.
     */
    private static float meanHeartRate(float[] rr_filtered) {
        float total = 0;
        for (float rr : rr_filtered) {
            total += 60000f / rr;
        }
        return total / rr_filtered.length;
    }

    /**
     * Maps sdnn and mMode to piecewise-linear sub-scores, then cross-weights them: part1 by
     * mMode's distance from 26, part2 by sdnn's distance from 48.
     */
    public static float combinedHrvScore(float sdnn, float mMode) {
        float part1, part2;

        if (sdnn <= 1) {
            part1 = 1;
        } else if (sdnn > 140) {
            part1 = 50f;
        } else if (sdnn <= 19) {
            part1 = 20 - (19 - sdnn) * 1.0555556f;
        } else if (sdnn < 69.9f) {
            part1 = 20 + (sdnn - 19) * 1.3752456f;
        } else if (sdnn < 78.9f) {
            part1 = 90 + (sdnn - 69.9f) * (10f / 9f);
        } else if (sdnn < 99.4f) {
            part1 = 100 - (sdnn - 78.9f) * (20f / 20.5f);
        } else if (sdnn <= 140) {
            part1 = 80 - (sdnn - 99.4f) * 0.7389163f;
        } else {
            part1 = 0;
        }

        if (mMode < 12) {
            part2 = 20 - (12 - mMode) * 19f / 11f;
        } else if (mMode <= 42) {
            part2 = 20 + (mMode - 12) * 80f / 30f;
        } else if (mMode < 76) {
            part2 = 100;
        } else if (mMode < 86) {
            part2 = 100 - (mMode - 76) * 50f / 10f;
        } else {
            part2 = 50;
        }

        float diff1 = Math.abs(sdnn - 48);
        float diff2 = Math.abs(mMode - 26) * 1.5f;

        // Equal weights when both are close; this also avoids dividing by zero when sdnn is 48 and
        // mMode 26 exactly.
        if (diff1 < 7f && diff2 < 7f) {
            diff1 = 0.5f;
            diff2 = 0.5f;
        }

        // Each weight is capped at 80% of the total
        float total = diff1 + diff2;

        // Example: sdnn 48 and mMode 40 give diff1 0 and diff2 21, so weights become 0.2 and 0.8;
        // part1 ≈ 59.9 and part2 ≈ 94.7 combine to about 66.8.
        if (diff1 / total > 0.8f) {
            diff1 = 0.8f;
            diff2 = 0.2f;
        } else if (diff2 / total > 0.8f) {
            diff1 = 0.2f;
            diff2 = 0.8f;
        }

        return (part1 * diff2 + part2 * diff1) / (diff1 + diff2);
    }


    /**
     * Math.round yields an int here, so the result is a whole number.
     */
    private static float roundedMedianAbsDiff(float[] rr_diff) {
        return Math.round(median(absoluteValues(rr_diff)));
    }

    /**
     * With the default 180 and 84 this is (180 / 84)^0.33 × 48 ≈ 61.7, the rate
     * computeCompositeScore compares against.
     */
    private static float ratioScaledBaseline(float userHeightCorrected,float userWeightCorrected) {
        return (float) Math.pow((userHeightCorrected / userWeightCorrected), 0.33f) * 48;
    }


    /**
     * Divides by the number of differences; an empty array gives NaN, not an exception.
     */
    private static float percentDiffsOver50ms(float[] rr_diff) {
        float[] absDiffs = absoluteValues(rr_diff);
        int count = 0;
        for (float val : absDiffs) {
            if (val > 50) {
                count++;
            }
        }
        return (count * 100f) / rr_diff.length;
    }

    /**
     * An empty input makes the array size negative and throws.
     */
    private static float[] successiveDifferences(float[] rr_filtered) {
        float[] deltas = new float[rr_filtered.length - 1];
        for (int i = 0; i < rr_filtered.length - 1; i++) {
            deltas[i] = rr_filtered[i + 1] - rr_filtered[i];
        }
        return deltas;
    }

    private static float[] passThrough(float[] rr_filtering) {
        return rr_filtering;
    }

    /**
     * After the 300–2000 ms cut, repeatedly keeps values within MAD × 1.4826 × 3 of the median,
     * the half-width never below 100, until a pass removes nothing. Example: median 800 and MAD 20
     * give 89, raised to 100, keeping 700–900. It ends because each pass keeps or shrinks the
     * array.
     */
    private static float[] removeOutliers(float[] rr_stream) {
        float[] outcome = filterRange(rr_stream, minRrInterval, maxRrInterval);
        boolean continueIteration = true;

        while (continueIteration) {
            float medianValue = median(outcome);
            float[] adjusted = subtractFromAll(outcome, medianValue);
            float absDeviation = median(absoluteValues(adjusted)) * 1.4826f * 3;

            if (absDeviation < 100) {
                absDeviation = 100;
            }

            float upperBound = medianValue + absDeviation;
            float lowerBound = medianValue - absDeviation;
            float[] filteredInner = filterRange(outcome, lowerBound, upperBound);

            continueIteration = (outcome.length != filteredInner.length);
            outcome = filteredInner;
        }

        return outcome;
    }

    /**
     * Population deviation (divides by n); null or fewer than two values give 0.
     */
    public static float standardDeviation(float[] rr_filtered) {
        if (rr_filtered == null || rr_filtered.length < 2) {
            return 0.0f;
        }
        float sum = 0.0f;
        for (float value : rr_filtered) {
            sum += value;
        }
        float mean = sum / rr_filtered.length;
        float sumSquaredDifferences = 0.0f;
        for (float value : rr_filtered) {
            sumSquaredDifferences += Math.pow(value - mean, 2);
        }
        return (float) Math.sqrt(sumSquaredDifferences / rr_filtered.length);
    }

    /**
     * Inside u ± 10 divides by exp(-(hr - u) / 58.8); alpha equals -10 / 58.8, so outside the band
     * the divisor stays at its edge value. Any zero argument gives 0; hr equal to u returns sdnn
     * unchanged.
     */
    public static float normalizeSdnnByHeartRate(float sdnn, float hr, float u) {
        if (sdnn == 0 || hr == 0 || u == 0) {
            return 0f;
        }

        double alpha = -0.17006802558898926;
        if (hr < u - 10) {
            return (float) (sdnn / Math.exp(-alpha));
        } else if (u - 10 <= hr && hr <= u + 10) {
            return (float) (sdnn / Math.exp(-(hr - u) / 58.8f));
        } else {
            return (float) (sdnn / Math.exp(alpha));
        }
    }

    private static float computeCompositeScore(float amo, float pnn50, float mode, float hr_basic, float heartRate) {
        // Score from the median absolute successive difference
        float L;
        if (mode < 9) {
            L = 100;
        } else if (mode <= 12) {
            L = 99 - (mode - 9) * 3;
        } else if (mode <= 20) {
            L = 90 - (mode - 12) * (60f / 19.2f);
        } else if (mode <= 27) {
            L = 65 - (mode - 20) * (20f / 7f);
        } else if (mode <= 37) {
            L = 45 - (mode - 27) * 2;
        } else if (mode <= 46) {
            L = 25 - (mode - 37) * (10f / 9f);
        } else if (mode <= 54) {
            L = 15 - (mode - 46) * (14f / 8f);
        } else {
            L = 1;
        }

        // Score from pNN50
        float HL;
        if (pnn50 <= 1) {
            HL = 96;
        } else if (pnn50 <= 2) {
            HL = 93;
        } else if (pnn50 <= 5) {
            HL = 90 - (pnn50 - 2) * (25f / 3);
        } else if (pnn50 <= 22.2) {
            HL = 65 - (pnn50 - 5) * 1.1046511f;
        } else if (pnn50 <= 34.4) {
            HL = 40 - (pnn50 - 22.2f) * 1.147541f;
        } else if (pnn50 <= 45.5f) {
            HL = 20 - (pnn50 - 34.4f) * 1.1711712f;
        } else {
            HL = 1;
        }

        // Score from the mode amplitude (AMo)
        float HH;
        if (amo < 18) {
            HH = 1;
        } else if (amo < 24) {
            HH = 3 + (amo - 18) * 2f;
        } else if (amo < 36) {
            HH = 15 + (amo - 24) * (25f / 12f);
        } else if (amo <= 57) {
            HH = 40 + (amo - 36) * (30f / 21f);
        } else if (amo <= 60) {
            HH = 70 + (amo - 57) * (10f / 3f);
        } else if (amo <= 65) {
            HH = 80 + (amo - 60) * 2;
        } else if (amo <= 68) {
            HH = 90 + (amo - 65) * (10f / 3f);
        } else {
            HH = 100;
        }

        // A mean above 20 is returned as is; otherwise heart rate against the baseline decides.
        float averageScore = (L + HL + HH) / 3;

        if (averageScore > 20) {
            return averageScore;
        } else {
            // Example: mean 15, rate 70, baseline 61.7 give 70 - 61.7 + 21 = 29.3; a rate 1 below
            // baseline gives 20.3; more than 2 below keeps the mean. A NaN rate fails every
            // comparison and gives 25.
            if (heartRate >= hr_basic) {
                return Math.min(heartRate - hr_basic + 21, 100);
            } else if (heartRate >= hr_basic - 2) {
                return 20.3f;
            } else if (heartRate < hr_basic - 2) {
                return averageScore;
            } else {
                return 25;
            }
        }
    }


    /**
     * Height and weight are always the male defaults with gender 0, so the baseline is fixed.
     * Empty or single-interval input throws in the helpers and is caught here, reported to
     * Crashlytics, and answered with 25.
     */
    public static float calculateHrvScore(float[] rr_stream) {
        try {
            float userHeight = validateHeight(defaultMaleHeight,0);
            float userWeight = validateWeight(defaultMaleWeight,0);
            float[] processedStream = passThrough(removeOutliers(rr_stream));
            float[] rrDiffs = successiveDifferences(processedStream);

            float amoResult = mostFrequentBinPercent(processedStream);
            float hrvResult = percentDiffsOver50ms(rrDiffs);
            float medianVal = roundedMedianAbsDiff(rrDiffs);
            float baseHrValue = ratioScaledBaseline(userHeight,userWeight);
            float avgHeartRate = meanHeartRate(processedStream);

            return computeCompositeScore(amoResult, hrvResult, medianVal, baseHrValue, avgHeartRate);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return 25f;
        }
    }

    /**
     * Gender 0 selects the male default, any other value the female one.
     */
    private static float validateHeight(float userHeight,int userGender) {
        if (userHeight > maxHeight || userHeight < minHeight) {
            return userGender == 0 ? defaultMaleHeight : defaultFemaleHeight;
        }
        return userHeight;
    }

    private static float validateWeight(float userWeight,int userGender) {
        if (userWeight > maxWeight || userWeight < minWeight) {
            return userGender == 0 ? defaultMaleWeight : defaultFemaleWeight;
        }
        return userWeight;
    }
}
