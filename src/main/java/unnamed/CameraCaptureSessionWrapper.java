/*
 * Puts a camera capture session behind an interface that is also AutoCloseable and a
 * ServiceLocator. It exposes the session's device, its input surface and checks on its closed and
 * input-ready state. It mirrors the single, burst and repeating submission calls of
 * CameraCaptureSession, which return an Integer and may throw CameraAccessException, and
 * submitBurst takes a List and reports the outcome as a boolean.
 */
package unnamed;

import androidx.camera.camera2.pipe.compat.CameraDeviceWrapper;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public interface CameraCaptureSessionWrapper extends AutoCloseable, ServiceLocator {
    CameraDeviceWrapper getDevice();

    Surface getInputSurface();

    boolean isClosed();

    boolean isInputReady();

    Integer capture(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    Integer captureBurst(ArrayList arrayList, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    Integer setRepeatingBurst(ArrayList arrayList, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    Integer setRepeatingRequest(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    boolean submitBurst(List list);

}
