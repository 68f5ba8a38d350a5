// Stand-in for CameraX's ImageAnalysis (androidx.camera:camera-core, whose served versions cannot be linked here; see README).
// The device behind it is synthetic: a fingertip held over the lens, lit red by the torch, whose
// brightness pulses at 72 beats a minute. With the torch off the frames are dark.
package androidx.camera.core;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Hands camera frames to an analyzer, one at a time: the next frame comes after the last is closed. */
public final class ImageAnalysis extends UseCase {

    private static final int WIDTH = 40;
    private static final int HEIGHT = 30;
    private static final long FRAME_INTERVAL_MS = 33;
    private static final long BEAT_INTERVAL_MS = 833;

    /** Receives the frames; it must close each one. */
    public interface Analyzer {
        void analyze(@NonNull ImageProxy image);
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }

    private volatile Executor executor;
    private volatile Analyzer analyzer;
    private volatile Camera camera;
    private volatile Frame openFrame;
    private Thread sensor;

    private ImageAnalysis() {
    }

    public void setAnalyzer(@NonNull Executor executor, @NonNull Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        analyzer = null;
    }

    @Override
    public synchronized void bindToCamera(Camera camera) {
        this.camera = camera;
        if (sensor == null) {
            sensor = new Thread(this::runSensor, "stand-in camera");
            sensor.setDaemon(true);
            sensor.start();
        }
    }

    @Override
    public synchronized void unbindFromCamera() {
        camera = null;
        if (sensor != null) {
            sensor.interrupt();
            sensor = null;
        }
    }

    /** Takes a frame every FRAME_INTERVAL_MS while bound. */
    private void runSensor() {
        while (!Thread.currentThread().isInterrupted()) {
            deliver(System.nanoTime() / 1_000_000);
            try {
                Thread.sleep(FRAME_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void deliver(long time) {
        Camera current = camera;
        Analyzer target = analyzer;
        Executor targetExecutor = executor;
        // A frame still open holds the only buffer, so this one is dropped.
        if (current == null || target == null || targetExecutor == null
                || (openFrame != null && !openFrame.closed)) {
            return;
        }
        Frame frame = new Frame(time, current.getCameraControl().isTorchOn());
        openFrame = frame;
        try {
            targetExecutor.execute(() -> target.analyze(frame));
        } catch (RejectedExecutionException e) {
            // The analyzer's executor was shut down: the frame is dropped.
            frame.close();
        }
    }

    /** A frame of one colour: red, brighter and darker with the pulse, or nearly black. */
    private static final class Frame implements ImageProxy {
        private final PlaneProxy[] planes;
        volatile boolean closed;

        Frame(long time, boolean lit) {
            double phase = 2 * Math.PI * (time % BEAT_INTERVAL_MS) / BEAT_INTERVAL_MS;
            double r = lit ? 180 + 40 * Math.sin(phase) : 3;
            double g = lit ? 20 : 2;
            double b = lit ? 25 : 2;
            // RGB to video-range YUV (BT.601).
            byte y = (byte) Math.round(16 + 0.257 * r + 0.504 * g + 0.098 * b);
            byte u = (byte) Math.round(128 - 0.148 * r - 0.291 * g + 0.439 * b);
            byte v = (byte) Math.round(128 + 0.439 * r - 0.368 * g - 0.071 * b);
            byte[] luma = new byte[WIDTH * HEIGHT];
            Arrays.fill(luma, y);
            // The chroma planes share one interleaved buffer (pixel stride 2), U first or V first.
            byte[] uFirst = new byte[WIDTH * HEIGHT / 2];
            byte[] vFirst = new byte[WIDTH * HEIGHT / 2];
            for (int i = 0; i < uFirst.length; i += 2) {
                uFirst[i] = u;
                uFirst[i + 1] = v;
                vFirst[i] = v;
                vFirst[i + 1] = u;
            }
            planes = new PlaneProxy[]{new Plane(luma, 1), new Plane(uFirst, 2), new Plane(vFirst, 2)};
        }

        @Override
        public int getWidth() {
            return WIDTH;
        }

        @Override
        public int getHeight() {
            return HEIGHT;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override
        public Object getImage() {
            return closed ? null : this;
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    /** One plane whose rows are WIDTH bytes long. */
    private static final class Plane implements ImageProxy.PlaneProxy {
        private final byte[] bytes;
        private final int pixelStride;

        Plane(byte[] bytes, int pixelStride) {
            this.bytes = bytes;
            this.pixelStride = pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(bytes);
        }

        @Override
        public int getRowStride() {
            return WIDTH;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }
    }
}
