// Stand-in for CameraX's UseCase (androidx.camera:camera-core; see README): what a camera is bound to.
package androidx.camera.core;

import androidx.annotation.RestrictTo;

/** A use of the camera that a camera provider binds. */
public abstract class UseCase {

    /** The camera starts serving this use (called by the provider only). */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public abstract void bindToCamera(Camera camera);

    /** The camera stops serving this use (called by the provider only). */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public abstract void unbindFromCamera();
}
