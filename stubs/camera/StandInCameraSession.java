/*
 * Stand-in for a camera device's capture session (no camera here): a repeating request gives a frame's capture
 * result every 33 ms (the request's crop region and zoom ratio as applied, 3A converged), a single capture one result;
 * the frame reaches the image readers, video encoders and display surfaces the request targets.
 */
package camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.os.Handler;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.TotalCaptureResultBuilder;

/**
 * Stand-in for a camera device's capture session (no camera here): Robolectric's session takes
 * requests and answers none. This one answers like a camera: a repeating request gives a frame's
 * capture result every 33 ms until another replaces it or it is stopped or aborted, a single capture one result, and the frame's
 * picture reaches the image readers ({@link StandInImageReader}), video encoders
 * ({@link StandInVideoEncoder}) and display surfaces ({@link StandInDisplay}) the request targets; each result
 * reports the request's crop region and zoom ratio as applied, and the 3A states as converged.
 */
@Implements(value = CameraCaptureSessionImpl.class, isInAndroidSdk = false)
public class StandInCameraSession extends ShadowCameraCaptureSessionImpl {
    private static final ScheduledExecutorService frames = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in camera frames");
        t.setDaemon(true);
        return t;
    });

    /** Every repeating request still answered: a test's camera stops answering when the test ends. */
    private static final Set<ScheduledFuture<?>> running = ConcurrentHashMap.newKeySet();

    @Resetter
    public static void reset() {
        running.forEach(f -> f.cancel(false));
        running.clear();
    }

    @RealObject private CameraCaptureSessionImpl session;
    private ScheduledFuture<?> repeating;
    private long frameNumber;
    private CameraCharacteristics camera;

    @Override
    @Implementation
    protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        return repeat(request, callback, handler::post);
    }

    @Override
    @Implementation
    protected int setSingleRepeatingRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback) {
        return repeat(request, callback, executor);
    }

    @Override
    @Implementation
    protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        handler.post(() -> deliver(request, callback));
        return 1;
    }

    @Override
    @Implementation
    protected int captureSingleRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback) {
        executor.execute(() -> deliver(request, callback));
        return 1;
    }

    @Implementation
    protected void stopRepeating() {
        stop();
    }

    /** Aborting clears the repeating request, as a camera's abort does. */
    @Implementation
    protected void abortCaptures() {
        stop();
    }

    @Override
    @Implementation
    protected void close() {
        stop();
        super.close();
    }

    private synchronized int repeat(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Executor executor) {
        stop();
        repeating = frames.scheduleAtFixedRate(() -> executor.execute(() -> deliver(request, callback)), 0, 33, TimeUnit.MILLISECONDS);
        running.add(repeating);
        return 1;
    }

    private synchronized void stop() {
        if (repeating != null) {
            repeating.cancel(false);
            running.remove(repeating);
        }
        repeating = null;
    }

    /** The session's camera, as the camera manager describes it. */
    private synchronized CameraCharacteristics camera() {
        if (camera == null) {
            try {
                camera = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)
                        .getCameraCharacteristics(session.getDevice().getId());
            } catch (CameraAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return camera;
    }

    private void deliver(CaptureRequest request, CameraCaptureSession.CaptureCallback callback) {
        if (callback == null) return;
        long number;
        synchronized (this) {
            number = frameNumber++;
        }
        // the sensor's clock: the monotonic clock (Android's uptime base), as CameraX reads it with System.nanoTime
        long timestamp = System.nanoTime();
        callback.onCaptureStarted(session, request, timestamp, number);
        // the frame's picture reaches the image readers, video encoders and display surfaces the request targets
        StandInImageReader.expose(request.getTargets(), timestamp, request.get(CaptureRequest.JPEG_ORIENTATION));
        StandInVideoEncoder.expose(request.getTargets(), timestamp);
        StandInDisplay.expose(request.getTargets(), camera());
        TotalCaptureResultBuilder result = TotalCaptureResultBuilder.newBuilder()
                .set(CaptureResult.SENSOR_TIMESTAMP, timestamp)
                .set(CaptureResult.CONTROL_AE_STATE, CaptureResult.CONTROL_AE_STATE_CONVERGED)
                .set(CaptureResult.CONTROL_AF_STATE, CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED)
                .set(CaptureResult.CONTROL_AWB_STATE, CaptureResult.CONTROL_AWB_STATE_CONVERGED);
        if (request.get(CaptureRequest.SCALER_CROP_REGION) != null) {
            result.set(CaptureResult.SCALER_CROP_REGION, request.get(CaptureRequest.SCALER_CROP_REGION));
        }
        if (request.get(CaptureRequest.CONTROL_ZOOM_RATIO) != null) {
            result.set(CaptureResult.CONTROL_ZOOM_RATIO, request.get(CaptureRequest.CONTROL_ZOOM_RATIO));
        }
        TotalCaptureResult total = result.build();
        callback.onCaptureCompleted(session, request, total);
    }
}
