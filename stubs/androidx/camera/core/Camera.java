// Stand-in for CameraX's Camera (androidx.camera:camera-core; see README).
package androidx.camera.core;

/** The bound camera of the stand-in device. */
public final class Camera {

    private final CameraControl cameraControl = new CameraControl();

    public CameraControl getCameraControl() {
        return cameraControl;
    }
}
