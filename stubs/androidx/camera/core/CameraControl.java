// Stand-in for CameraX's CameraControl (androidx.camera:camera-core; see README).
package androidx.camera.core;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/** Controls of the stand-in camera: its torch. */
public final class CameraControl {

    private volatile boolean torchOn;

    public ListenableFuture<Void> enableTorch(boolean torch) {
        torchOn = torch;
        ResolvableFuture<Void> future = ResolvableFuture.create();
        future.set(null);
        return future;
    }

    boolean isTorchOn() {
        return torchOn;
    }
}
