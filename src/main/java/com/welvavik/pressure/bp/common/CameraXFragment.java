package com.welvavik.pressure.bp.common;

import android.net.Uri;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.welvavik.pressure.bp.ui.common.BaseFragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A page that reads the back camera with its torch on. Each frame goes to analyzeFrame on a
 * background thread, and the subclass closes it.
 */
public abstract class CameraXFragment extends BaseFragment {

    /**
     * Where the camera picture would be shown; the subclass sets it before the camera starts.
     */
    protected FrameLayout previewView;

    private final ExecutorService analyzerExecutor = Executors.newSingleThreadExecutor();

    private ProcessCameraProvider cameraProvider;

    private ImageAnalysis imageAnalysis;

    protected abstract void analyzeFrame(ImageProxy imageProxy);

    protected abstract void onPhotoSaved(@NonNull Uri photoUri);

    @NonNull
    protected abstract String getQrCodeCachePath();

    /**
     * Subclasses check the permission and start the camera.
     */
    protected void startCameraIfPermitted() {
    }

    /**
     * Binds the frame analysis to the back camera. Calling it again while running does nothing.
     */
    protected void startCamera() {
        if (getContext() == null || cameraProvider != null) {
            return;
        }
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(getContext());
        future.addListener(() -> bindCamera(future), ContextCompat.getMainExecutor(getContext()));
    }

    private void bindCamera(ListenableFuture<ProcessCameraProvider> future) {
        if (cameraProvider != null || getView() == null) {
            return;
        }
        try {
            cameraProvider = future.get();
            imageAnalysis = new ImageAnalysis.Builder().build();
            imageAnalysis.setAnalyzer(analyzerExecutor, this::analyzeFrame);
            Camera camera = cameraProvider.bindToLifecycle(getViewLifecycleOwner(), CameraSelector.DEFAULT_BACK_CAMERA, imageAnalysis);
            camera.getCameraControl().enableTorch(true);
        } catch (Exception e) {
            e.printStackTrace();
            stopCamera();
        }
    }

    /**
     * Stops the frames and releases the camera.
     */
    protected void stopCamera() {
        stopAnalyzer();
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
            cameraProvider = null;
        }
    }

    /**
     * No more frames reach analyzeFrame; the camera stays bound.
     */
    protected void stopAnalyzer() {
        if (imageAnalysis != null) {
            imageAnalysis.clearAnalyzer();
        }
    }

    /**
     * A hook run on the analysis thread before each frame is analyzed.
     */
    protected void beforeFrameAnalysis() {
    }

    protected void closePage() {
        finishActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCamera();
        analyzerExecutor.shutdown();
    }
}
