/*
 * Runs a heart-rate measurement with the camera. Each analysed frame from the CameraX base class
 * is reduced to an average colour, checked for a fingertip covering the lens, and the dips in its
 * red level are timed as beats. analyzeFrame owns the measuring state (finger detection, beat
 * timestamps, pulse history, and the nearlyDone and finished flags). It reports through the on*
 * methods, which post the show*, updateMeasuring and finishMeasurement screens to the main thread.
 * While measuring, two Rx timers rotate tips and advance the progress bar. The camera starts only
 * once the permissions chosen in the constructor are granted, and a finished measurement is saved
 * in the background before the result screen opens.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.camera.core.ImageProxy;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.CameraXFragment;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.HrvUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.VibrationHelper;
import com.welvavik.pressure.bp.databinding.FragmentMeasureHrBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.ui.dialog.CameraPermissionRequestDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.MeasureGuideDialogFragment;
import com.welvavik.pressure.bp.worker.HeartRateWorker;
import com.welvavik.sugar.monitor.R;

import rxutils.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MeasureHrFragment extends CameraXFragment {
    private FragmentMeasureHrBinding binding;

    /**
     * Tips cycled by onTipTick every six seconds; at least two entries are needed, since
     * resetTipText and stopTimers read indexes 0 and 1.
     */
    @StringRes
    private int[] tipStringIds = new int[]{
            R.string.measure_tip_des1,
            R.string.measure_tip_des2,
            R.string.measure_tip_des3,
            R.string.measure_tip_des4,
            R.string.measure_tip_des5
    };
    /**
     * Request codes let onRequestPermissionsResult tell a first request (10) from one made while
     * the system would show a rationale (11); only the first can send the user to app settings.
     */
    private final int initialRequestCode = 10;
    private final int rationaleRequestCode = 11;
    private final String[] requiredPermissions;
    private int tipIndex = 0;
    private Disposable tipDisposable;
    private Disposable progressDisposable;
    private boolean measuring = false;
    /**
     * Length of the measurement window, counted from the third recorded beat; progress is elapsed
     * time over this value, so 15000 ms in is 50%.
     */
    private final long measureTimeoutMillis = 30000L;
    /**
     * Most recent computed BPM, stored even when out of range, so a measurement ended by lifting
     * the finger after 75% can still report it.
     */
    private long lastPulse = 0L;
    /**
     * Set once progress reaches 75%; from then on a lost finger completes the measurement instead
     * of resetting it.
     */
    private boolean nearlyDone = false;
    private long lastFrameTime = 0L;
    /**
     * Frames arriving sooner than this after the last analysed one are dropped, so at most about
     * 20 frames a second are analysed.
     */
    private long frameIntervalMillis = 50L;
    /**
     * Ring buffer of the last historySize average red values; zero slots count as unfilled and are
     * left out of the recent average.
     */
    private int historyIndex = 0;
    private int historySize = 4;
    private int[] pulseHistory = new int[historySize];
    /**
     * Time of each beat onset in milliseconds; differences between neighbours are the RR
     * intervals, and index 2 starts the progress clock.
     */
    private List<Long> beatTimestamps = new ArrayList<>();
    /**
     * Beat count at which stress was last recomputed, so updateMeasuring does it once per count
     * although it runs every frame.
     */
    private int lastBeatCount = 0;
    /**
     * Whether the red level is currently below its recent average; a change from false to true
     * records a beat.
     */
    private boolean onBeat = false;
    /**
     * Consecutive red frames seen before a finger is accepted; 20 are required.
     */
    private int fingerFrameCount = 0;
    private boolean fingerDetected = false;
    /**
     * Set when the measurement completes; the next frame then stops the analyzer.
     */
    private boolean finished = false;
    /**
     * One to three dots shown in the progress text, advanced on each beat.
     */
    private String dotsText = ".";
    /**
     * Time of the last haptic tick; analyzeFrame vibrates at most once a second while a valid
     * pulse is shown.
     */
    private long lastVibrateTime = 0L;

    /**
     * Android 9 (API 28) and lower also need write access to external storage; newer versions need
     * only the camera.
     */
    public MeasureHrFragment() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            requiredPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            requiredPermissions = new String[]{Manifest.permission.CAMERA};
        }
    }

    /**
     * Stops at the first required permission that is not granted.
     */
    private boolean hasPermissions() {
        for (int i = 0; i < requiredPermissions.length; i++) {
            int checkResult = ContextCompat.checkSelfPermission(getContext(), requiredPermissions[i]);
            if (checkResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // Converts NV21 data to RGB and returns the average red, green and blue values.
    private static int[] computeAverageRgb(byte[] nv21Data, int width, int height) {
        // A null buffer yields black, which fails the finger check in analyzeFrame because
        // saturation plus value is then 0.
        if (nv21Data == null) {
            return new int[]{0, 0, 0};
        }
        int pixelCount = width * height;
        int yIndex = 0;
        int rSum = 0;
        int gSum = 0;
        int bSum = 0;
        for (int y = 0; y < height; y++) {
            // Each pair of image rows shares one chroma row of width bytes, stored after the
            // width*height luma bytes; e.g. rows 4 and 5 both start at pixelCount + 2*width.
            int rowUvIndex = (y >> 1) * width + pixelCount;
            int uPart = 0;
            int vPart = 0;
            for (int x = 0; x < width; x++) {
                int yValue = (nv21Data[yIndex] & 0xFF) - 16;
                if (yValue < 0) {
                    yValue = 0;
                }
                // A new interleaved chroma pair is read at every even column, so two neighbouring
                // pixels share it. The first byte of each pair (V, as toNv21Bytes writes them)
                // feeds the red term, and the second feeds the blue term.
                if ((x & 1) == 0) {
                    uPart = (nv21Data[rowUvIndex++] & 0xFF) - 128;
                    vPart = (nv21Data[rowUvIndex++] & 0xFF) - 128;
                }
                // Fixed-point conversion with 10 fraction bits; clamping to 0..262143 (18 bits)
                // keeps each channel within 0..255 after the shift by 10.
                int y1192 = 1192 * yValue;
                int r = y1192 + 1634 * uPart;
                int g = y1192 - 833 * uPart - 400 * vPart;
                int b = y1192 + 2066 * vPart;
                if (r < 0) {
                    r = 0;
                } else if (r > 262143) {
                    r = 262143;
                }
                if (g < 0) {
                    g = 0;
                } else if (g > 262143) {
                    g = 262143;
                }
                if (b < 0) {
                    b = 0;
                } else if (b > 262143) {
                    b = 262143;
                }
                // Packs the channels as ARGB with full alpha, each effectively shifted right by
                // 10; unpacking below gives back r>>10, g>>10 and b>>10.
                int rgb = ((r << 6) & 16711680) | -16777216 | ((g >> 2) & 65280) | ((b >> 10) & 255);
                rSum += (rgb >> 16) & 255;
                gSum += (rgb >> 8) & 255;
                bSum += rgb & 255;
                yIndex++;
            }
        }
        // Integer division floors each average, e.g. a red sum of 1000 over 3 pixels gives 333.
        return new int[]{rSum / pixelCount, gSum / pixelCount, bSum / pixelCount};
    }

    /**
     * Reduces one frame to its average red, green and blue, each in 0..255, by way of a packed
     * NV21 copy.
     */
    private int[] computeFrameAverageRgb(ImageProxy imageProxy) {
        byte[] nv21 = toNv21Bytes(imageProxy);
        return computeAverageRgb(nv21, imageProxy.getWidth(), imageProxy.getHeight());
    }

    /**
     * True if the system would show a rationale for any single required permission; used to pick
     * the request code.
     */
    private boolean shouldShowPermissionRationale() {
        for (int i = 0; i < requiredPermissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), requiredPermissions[i])) {
                return true;
            }
        }
        return false;
    }

    private void onCameraReady() {

    }

    /**
     * Shows the first tip and previews the second, leaving tipIndex at 1 so the next tick shows
     * the second tip.
     */
    private void resetTipText() {
        tipIndex = 0;
        binding.tipSwitcher.setText(getString(tipStringIds[tipIndex++]));
        binding.nextTipText.setText(getString(tipStringIds[tipIndex]));
    }

    private void setupViews() {
        // Pads both top bars by the top system inset, for the measuring layout and the permission
        // layout alike.
        binding.contentLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {

            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.topBar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                binding.permissionTopBar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                return insets;
            }
        });
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.guideButton.setOnClickListener(this::onGuideClick);
        binding.grantPermissionButton.setOnClickListener(this::onPermissionClick);
        binding.fingerHintText.setText(Html.fromHtml(getString(R.string.finder_turns_red)));
        resetTipText();
    }

    private void onBackClick(View view) {
        closePage();
    }

    private void onCloseClick(View view) {
        closePage();
    }

    /**
     * Opens the guide dialog; closing it triggers nothing here.
     */
    private void onGuideClick(View view) {
        MeasureGuideDialogFragment.show(getChildFragmentManager(), false, new MeasureGuideDialogFragment.GuideDialogListener() {

            @Override
            public void onClose() {
            }
        });
    }

    /**
     * Same request as the confirm path in requestCameraPermission; the code chosen decides later
     * whether a denial can open app settings.
     */
    private void onPermissionClick(View view) {
        requestPermissions(requiredPermissions, shouldShowPermissionRationale() ? rationaleRequestCode : initialRequestCode);
    }

    /**
     * Reset used when the computed pulse falls out of range. Timers stop, the heart returns to
     * frame 0 of its intro with its looping listener removed, and readings go to zero, while
     * statusText keeps its current text.
     */
    private void showMeasuringState() {
        stopTimers();
        binding.heartAnimation.setMinAndMaxFrame(0, 60);
        binding.heartAnimation.setFrame(0);
        binding.heartAnimation.removeAllAnimatorListeners();
        binding.heartAnimation.cancelAnimation();
        binding.waveAnimation.setVisibility(View.INVISIBLE);
        binding.waveAnimation.cancelAnimation();
        binding.measureProgress.setProgress(0F);
        binding.pulseText.setText(String.format(Locale.getDefault(), "%d", 0));
        binding.bpmText.setText(String.format(Locale.getDefault(), "%d BPM", 0));
        binding.progressText.setText(String.format(Locale.getDefault(), "%s%s(%.0f%%)", getString(R.string.measuring), dotsText, 0F));
        binding.placeFingerLayout.setVisibility(View.VISIBLE);
        binding.tipsLayout.setVisibility(View.INVISIBLE);
        binding.tipsIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Same reset as showMeasuringState, plus the prompt to place a finger; used when the finger
     * leaves the lens.
     */
    private void showPlaceFingerState() {
        stopTimers();
        binding.heartAnimation.setMinAndMaxFrame(0, 60);
        binding.heartAnimation.setFrame(0);
        binding.heartAnimation.removeAllAnimatorListeners();
        binding.heartAnimation.cancelAnimation();
        binding.waveAnimation.setVisibility(View.INVISIBLE);
        binding.waveAnimation.cancelAnimation();
        binding.measureProgress.setProgress(0F);
        binding.pulseText.setText(String.format(Locale.getDefault(), "%d", 0));
        binding.bpmText.setText(String.format(Locale.getDefault(), "%d BPM", 0));
        binding.statusText.setText(R.string.place_finger);
        binding.progressText.setText(String.format(Locale.getDefault(), "%s%s(%.0f%%)", getString(R.string.measuring), dotsText, 0F));
        binding.placeFingerLayout.setVisibility(View.VISIBLE);
        binding.tipsLayout.setVisibility(View.INVISIBLE);
        binding.tipsIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Shown while fewer than three beats are recorded: zeroed readings and a hold-still prompt,
     * without stopping timers or animations.
     */
    private void showIdleState() {
        binding.pulseText.setText(String.format(Locale.getDefault(), "%d", 0));
        binding.bpmText.setText(String.format(Locale.getDefault(), "%d BPM", 0));
        binding.measureProgress.setProgress(0F);
        binding.progressText.setText(String.format(Locale.getDefault(), "%s%s(%.0f%%)", getString(R.string.measuring), dotsText, 0F));
        binding.statusText.setText(R.string.hold_for_seconds);
        binding.placeFingerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs on a background thread through ThreadUtils; inserts the heart-rate record, then the HRV
     * record.
     */
    private static void saveRecords(HrRecordModel hrRecord, HrvRecordModel hrvRecord) {
        AlarmRepository.getInstance().getRecordDao().insertHrRecords(hrRecord);
        AlarmRepository.getInstance().getRecordDao().insertHrvRecords(hrvRecord);
    }

    /**
     * Builds RR intervals from all recorded beats, e.g. beats at 1000, 1850 and 2700 ms give [850,
     * 850]; the stress score from them is displayed and stored with the pulse.
     */
    private void finishMeasurement(int pulse) {
        stopTimers();
        // Logs the pulse rounded down to tens, e.g. 78 becomes "70_".
        AnalyticsUtils.logEventWithParam("MeasureHr", "Pulse", pulse / 10 * 10 + "_");
        float[] rrIntervals = new float[beatTimestamps.size() - 1];
        for (int i = 0; i < beatTimestamps.size() - 1; i++) {
            rrIntervals[i] = beatTimestamps.get(i + 1) - beatTimestamps.get(i);
        }
        float stress = HrvUtils.calculateHrvScore(rrIntervals);
        HrvRecordModel hrvRecord = new HrvRecordModel();
        hrvRecord.setPulse(pulse);
        hrvRecord.setRrdata(rrIntervals);
        hrvRecord.setStress(stress);
        binding.pulseText.setText(String.format(Locale.getDefault(), "%d", pulse));
        binding.bpmText.setText(String.format(Locale.getDefault(), "%d BPM", pulse));
        binding.stressText.setText(String.format(Locale.getDefault(), "%.0f%%", stress));
        HrRecordModel hrRecord = new HrRecordModel(pulse);
        // Both records get the same record time, taken from the HRV record.
        hrRecord.setRecordTime(hrvRecord.getRecordTime());
        ThreadUtils.runInBackground(() -> saveRecords(hrRecord, hrvRecord));
        showResult(hrvRecord);
    }

    /**
     * Called for every analysed frame with a valid pulse; startTimers returns at once while
     * measuring is true, so the timers start only on the first call.
     */
    private void updateMeasuring(int pulse) {
        startTimers();
        binding.pulseText.setText(String.format(Locale.getDefault(), "%d", pulse));
        binding.bpmText.setText(String.format(Locale.getDefault(), "%d BPM", pulse));
        binding.statusText.setText(R.string.is_measuring);
        binding.placeFingerLayout.setVisibility(View.INVISIBLE);
        // The heart plays intro frames 0 to 60 once, then the listener switches it to an endless
        // loop of frames 61 to 90; the listener removes itself, so it fires once per start.
        if (!binding.heartAnimation.isAnimating()) {
            binding.heartAnimation.setAnimation(R.raw.lottie_heart_rate);
            binding.heartAnimation.setCacheComposition(true);
            binding.heartAnimation.setMinAndMaxFrame(0, 60);
            binding.heartAnimation.setRepeatCount(0);
            binding.heartAnimation.addAnimatorListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (binding == null) {
                        return;
                    }
                    binding.heartAnimation.removeAnimatorListener(this);
                    binding.heartAnimation.setMinAndMaxFrame(61, 90);
                    binding.heartAnimation.setRepeatCount(ValueAnimator.INFINITE);
                    binding.heartAnimation.setRepeatMode(ValueAnimator.RESTART);
                    binding.heartAnimation.resumeAnimation();
                }
            });
            binding.heartAnimation.playAnimation();
        }
        if (!binding.waveAnimation.isAnimating()) {
            binding.waveAnimation.setVisibility(View.VISIBLE);
            binding.waveAnimation.playAnimation();
        }
        // Stress is refreshed only at 30, 40, 50 and so on beats, and lastBeatCount prevents
        // repeat work while the count stays the same across frames.
        if (beatTimestamps.size() < 30 || (beatTimestamps.size() % 10) != 0) {
            return;
        }
        if (lastBeatCount == beatTimestamps.size()) {
            return;
        }
        lastBeatCount = beatTimestamps.size();
        float[] rrIntervals = new float[beatTimestamps.size() - 1];
        for (int i = 0; i < beatTimestamps.size() - 1; i++) {
            rrIntervals[i] = beatTimestamps.get(i + 1) - beatTimestamps.get(i);
        }
        float stress = HrvUtils.calculateHrvScore(rrIntervals);
        binding.stressText.setText(String.format(Locale.getDefault(), "%.0f%%", stress));
    }

    /**
     * Drops the work once the view is destroyed and binding is null, and prints rather than
     * rethrows any exception.
     */
    private void runSafely(Runnable runnable) {
        if (binding == null) {
            return;
        }
        if (runnable == null) {
            return;
        }
        try {
            runnable.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the tip at tipIndex and wraps the index with the modulo, so the tips repeat; e.g. with
     * five tips, index 4 shows the fifth tip and previews the first.
     */
    private void onTipTick(Long tick) throws Exception {
        if (tipIndex >= tipStringIds.length) {
            stopTimers();
        } else {
            binding.tipSwitcher.setText(getString(tipStringIds[tipIndex++]));
            tipIndex = tipIndex % tipStringIds.length;
            if (tipIndex < tipStringIds.length) {
                binding.nextTipText.setText(getString(tipStringIds[tipIndex]));
            } else {
                binding.nextTipText.setText("");
            }
        }
    }

    /**
     * Uses the same formula as analyzeFrame, counted from the third beat; e.g. 24000 ms after it
     * shows 80%. Past 100% the timers stop, and analyzeFrame completes the measurement itself.
     */
    private void onProgressTick(Long tick) throws Exception {
        float progress = (System.currentTimeMillis() - beatTimestamps.get(2)) * 100.0F / measureTimeoutMillis;
        if (progress > 100.0F) {
            stopTimers();
        } else {
            binding.measureProgress.setProgress(progress);
            binding.progressText.setText(String.format(Locale.getDefault(), "%s%s(%.0f%%)", getString(R.string.measuring), dotsText, progress));
        }
    }

    /**
     * Clears measuring and nearlyDone, so a measurement must reach 75% again before a finger loss
     * can complete it.
     */
    private void onSignalLost() {
        measuring = false;
        nearlyDone = false;
        runOnUiThread(this::showMeasuringState);
    }

    private void onFingerLost() {
        measuring = false;
        nearlyDone = false;
        runOnUiThread(this::showPlaceFingerState);
    }

    /**
     * Leaves timers and flags alone; only the screen changes.
     */
    private void onNoPulse() {
        runOnUiThread(this::showIdleState);
    }

    /**
     * Called by analyzeFrame after finished is set; the saving and result UI run on the main
     * thread.
     */
    private void onMeasureComplete(int pulse) {
        measuring = false;
        runOnUiThread(() -> finishMeasurement(pulse));
    }

    private void onPulseUpdate(int pulse) {
        runOnUiThread(() -> updateMeasuring(pulse));
    }

    public static MeasureHrFragment newInstance() {
        return new MeasureHrFragment();
    }

    /**
     * Does nothing without an attached activity; otherwise queues the runnable on the main thread
     * wrapped in runSafely, so it is skipped if the view is gone by the time it runs.
     */
    private void runOnUiThread(Runnable runnable) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> runSafely(runnable));
    }

    /**
     * When the finish animation ends, the overlay hides, the worker is scheduled, the result
     * screen opens with the HRV record and the page closes; the binding check covers a view
     * destroyed mid-animation.
     */
    private void showResult(HrvRecordModel record) {
        binding.finishedLayout.setVisibility(View.VISIBLE);
        binding.finishedAnimation.addAnimatorListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (binding == null) {
                    return;
                }
                binding.finishedLayout.setVisibility(View.GONE);
                HeartRateWorker.schedule();
                MeasureResultActivity.startFromAdd(getContext(), record);
                closePage();
            }
        });
        binding.finishedAnimation.setAnimation(R.raw.lottie_finished);
        binding.finishedAnimation.playAnimation();
    }

    /**
     * Shows an explanation dialog first; only its confirm button requests the permissions.
     */
    private void requestCameraPermission() {
        CameraPermissionRequestDialogPicker.show(getChildFragmentManager(), new CameraPermissionRequestDialogPicker.PermissionDialogListener() {

            @Override
            public void onConfirm() {
                requestPermissions(requiredPermissions, shouldShowPermissionRationale() ? rationaleRequestCode : initialRequestCode);
            }
        });
    }

    /**
     * Guarded by measuring, so repeated calls keep the running timers; tips change every 6 s and
     * progress refreshes every 10 ms.
     */
    private void startTimers() {
        if (measuring) {
            return;
        }
        stopTimers();
        measuring = true;
        binding.tipsLayout.setVisibility(View.VISIBLE);
        binding.tipsIndicator.setVisibility(View.VISIBLE);
        tipDisposable = Observable.interval(6000L, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers()).subscribe(this::onTipTick);
        progressDisposable = Observable.interval(10L, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers()).subscribe(this::onProgressTick);
    }

    /**
     * Clears measuring, resets the tip text to the first tip only if the tip timer was running,
     * and hides the tips; it writes through binding, so callers need a live view.
     */
    private void stopTimers() {
        measuring = false;
        if (tipDisposable != null && !tipDisposable.isDisposed()) {
            tipDisposable.dispose();
            tipDisposable = null;
            tipIndex = 0;
            binding.tipSwitcher.setText(getString(tipStringIds[tipIndex++]));
            binding.nextTipText.setText(getString(tipStringIds[tipIndex]));
        }
        binding.tipsLayout.setVisibility(View.INVISIBLE);
        binding.tipsIndicator.setVisibility(View.INVISIBLE);
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
        }
    }

    // Packs the Y, U and V planes into one NV21-ordered byte array.
    public byte[] toNv21Bytes(ImageProxy imageProxy) {
        int width = imageProxy.getWidth();
        int height = imageProxy.getHeight();
        ImageProxy.PlaneProxy yPlane = imageProxy.getPlanes()[0];
        ImageProxy.PlaneProxy uPlane = imageProxy.getPlanes()[1];
        ImageProxy.PlaneProxy vPlane = imageProxy.getPlanes()[2];
        ByteBuffer yBuffer = yPlane.getBuffer();
        ByteBuffer uBuffer = uPlane.getBuffer();
        ByteBuffer vBuffer = vPlane.getBuffer();
        // NV21 holds width*height luma bytes followed by width*height/2 interleaved chroma bytes,
        // e.g. 640x480 gives 460800 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        int pos = 0;
        // Row and pixel strides skip any padding, so the output is tightly packed.
        // Strides are read once per frame, not per pixel.
        int yRowStride = yPlane.getRowStride();
        int yPixelStride = yPlane.getPixelStride();
        int vRowStride = vPlane.getRowStride();
        int vPixelStride = vPlane.getPixelStride();
        int uRowStride = uPlane.getRowStride();
        int uPixelStride = uPlane.getPixelStride();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                nv21[pos++] = yBuffer.get(row * yRowStride + col * yPixelStride);
            }
        }
        // Chroma is subsampled by two in each direction; V is written before U in each pair, the
        // order computeAverageRgb reads.
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                nv21[pos++] = vBuffer.get(row * vRowStride + col * vPixelStride);
                nv21[pos++] = uBuffer.get(row * uRowStride + col * uPixelStride);
            }
        }
        return nv21;
    }

    @Override
    protected void analyzeFrame(ImageProxy imageProxy) {
        try {
            // After completion, the next frame stops the analyzer instead of being measured.
            if (finished) {
                stopAnalyzer();
                imageProxy.close();
                return;
            }
            beforeFrameAnalysis();
            if (imageProxy.getImage() == null) {
                return;
            }
            long frameNow = System.currentTimeMillis();
            // Throttles analysis to frameIntervalMillis; e.g. a frame 30 ms after the last
            // analysed one is skipped.
            if (frameNow - lastFrameTime < frameIntervalMillis) {
                imageProxy.close();
                return;
            }
            lastFrameTime = frameNow;
            int[] average = computeFrameAverageRgb(imageProxy);
            float[] hsv = new float[3];
            Color.RGBToHSV(average[0], average[1], average[2], hsv);
            // A covered, lit lens reads as red: hue within 30 degrees of 0 on either side,
            // saturation plus value above 1, and an average red above 5.
            boolean hueOk = (hsv[0] >= 0.0F && hsv[0] <= 30.0F) || (hsv[0] >= 330.0F && hsv[0] <= 360.0F);
            boolean satOk = (hsv[1] + hsv[2]) > 1.0F && average[0] > 5;
            if (!hueOk || !satOk) {
                // Losing the finger after 75% ends the measurement with the last pulse; earlier,
                // it resets detection, and the beat list restarts when the finger returns.
                if (nearlyDone) {
                    finished = true;
                    onMeasureComplete((int) lastPulse);
                    imageProxy.close();
                    return;
                }
                fingerFrameCount = 0;
                fingerDetected = false;
                imageProxy.close();
                onFingerLost();
                return;
            }
            // A finger counts only after 20 qualifying frames in a row; then beats, history and
            // onBeat start fresh.
            if (!fingerDetected) {
                fingerFrameCount++;
                if (fingerFrameCount < 20) {
                    imageProxy.close();
                    return;
                }
                fingerDetected = true;
                onBeat = false;
                beatTimestamps.clear();
                historyIndex = 0;
                historySize = 4;
                pulseHistory = new int[historySize];
            }
            int sum = 0;
            int count = 0;
            for (int v : pulseHistory) {
                if (v > 0) {
                    sum += v;
                    count++;
                }
            }
            // Average of the filled history slots; before any slot is filled it is 0, so the first
            // frame is never below it.
            int recentAverage = count > 0 ? sum / count : 0;
            // Below the recent average counts as on-beat and above counts as off-beat, while an
            // equal value keeps the previous state.
            boolean isOnBeat = average[0] < recentAverage ? true : average[0] > recentAverage ? false : onBeat;
            if (historyIndex == historySize) {
                historyIndex = 0;
            }
            pulseHistory[historyIndex] = average[0];
            historyIndex++;
            // Only a transition into the on-beat state records a beat, so a dip spanning several
            // frames counts once.
            if (isOnBeat != onBeat) {
                onBeat = isOnBeat;
                if (onBeat) {
                    beatTimestamps.add(frameNow);
                    int beatCount = beatTimestamps.size();
                    switch (beatCount % 3) {
                        default:
                            break;
                        case 0:
                            dotsText = ".";
                            break;
                        case 1:
                            dotsText = "..";
                            break;
                        case 2:
                            dotsText = "...";
                            break;
                    }
                }
            }
            // At least three beats are needed for a pulse; the third also starts the progress
            // clock.
            if (beatTimestamps.size() < 3) {
                onNoPulse();
                imageProxy.close();
                return;
            }
            // BPM from up to the last seven beats: six intervals spanning 5000 ms give 6 * 60000 /
            // 5000 = 72.
            int n = Math.min(beatTimestamps.size(), 7);
            long pulse = (n - 1) * 60 * 1000 / (beatTimestamps.get(beatTimestamps.size() - 1) - beatTimestamps.get(beatTimestamps.size() - n));
            lastPulse = pulse;
            // A rate outside 40..220 BPM counts as a bad signal: finger detection must pass 20
            // frames again, and the measuring state resets.
            if (pulse < 40 || pulse > 220) {
                fingerDetected = false;
                imageProxy.close();
                onSignalLost();
                return;
            }
            int pulseInt = (int) pulse;
            if (frameNow - lastVibrateTime > 1000) {
                lastVibrateTime = frameNow;
                VibrationHelper.vibrate(15L);
            }
            // E.g. 22500 ms after the third beat, progress is 75 and nearlyDone is set; at 30000
            // ms the measurement completes with the current pulse.
            float progress = (frameNow - beatTimestamps.get(2)) * 100.0F / measureTimeoutMillis;
            onPulseUpdate(pulseInt);
            if (progress >= 75.0F) {
                nearlyDone = true;
            }
            if (progress >= 100.0F) {
                finished = true;
                onMeasureComplete(pulseInt);
            }
            imageProxy.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPhotoSaved(@NonNull Uri photoUri) {
    }

    /**
     * Path under the root of external storage, built afresh on each call.
     */
    @NonNull
    @Override
    protected String getQrCodeCachePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/QRCodeCache/";
    }

    /**
     * Starts the camera at once when permissions are held; otherwise asks through the dialog.
     */
    @Override
    protected void startCameraIfPermitted() {
        super.startCameraIfPermitted();
        if (hasPermissions()) {
            startCamera();
            onCameraReady();
        } else {
            requestCameraPermission();
        }
    }

    /**
     * previewView, a base-class field, is set before the camera can be started; setupViews then
     * wires the controls and the first tips.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMeasureHrBinding.inflate(inflater, container, false);
        previewView = binding.previewView;
        startCameraIfPermitted();
        setupViews();
        return binding.getRoot();
    }

    /**
     * Disposes the timers directly instead of through stopTimers, which writes to views through
     * binding that onDestroyView has already cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipDisposable != null && !tipDisposable.isDisposed()) {
            tipDisposable.dispose();
            tipDisposable = null;
        }
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
            progressDisposable = null;
        }
    }

    /**
     * Clearing binding makes runSafely and the animation listeners skip late callbacks.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Stops the camera while hidden and restarts it on show only if permissions are held.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopCamera();
        } else if (hasPermissions()) {
            startCamera();
        }
    }

    /**
     * On denial, a first request that the system would no longer explain sends the user to app
     * settings through VibrationHelper; in every denial case the page closes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == initialRequestCode || requestCode == rationaleRequestCode) {
            if (hasPermissions()) {
                startCamera();
                onCameraReady();
            } else {
                if (requestCode != rationaleRequestCode && !shouldShowPermissionRationale()) {
                    VibrationHelper.openAppSettings(getContext());
                }
                closePage();
            }
        }
    }

    /**
     * A hidden fragment keeps its camera off; otherwise the camera restarts when permissions are
     * held.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isHidden()) {
            return;
        }
        if (hasPermissions()) {
            startCamera();
        }
    }

    /**
     * stopTimers clears measuring, while the other measuring flags keep their values.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopCamera();
        stopTimers();
    }
}
