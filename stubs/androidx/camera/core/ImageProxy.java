// Stand-in for CameraX's ImageProxy (androidx.camera:camera-core, whose served versions cannot be linked here; see README): one camera frame.
package androidx.camera.core;

import java.nio.ByteBuffer;

/** One YUV_420_888 frame of the camera; whoever receives it closes it. */
public interface ImageProxy extends AutoCloseable {

    int getWidth();

    int getHeight();

    /** The Y, U and V planes, in that order. */
    PlaneProxy[] getPlanes();

    /**
     * The platform image behind the frame. The stand-in camera has none, so its frames answer
     * themselves; null means the frame holds no image.
     */
    Object getImage();

    /** Hands the frame back to the camera, which then sends the next one. */
    @Override
    void close();

    /** One plane of a frame. */
    interface PlaneProxy {
        ByteBuffer getBuffer();

        /** Bytes from one row's start to the next one's. */
        int getRowStride();

        /** Bytes from one sample of the row to the next. */
        int getPixelStride();
    }
}
