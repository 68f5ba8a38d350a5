// Stand-in for CameraX's CameraSelector (androidx.camera:camera-core; see README).
package androidx.camera.core;

/** Which camera to open. The stand-in device has only a back camera. */
public final class CameraSelector {

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
