/*
 * Contract for camera control operations: torch, zoom, exposure, focus and metering, flash,
 * session options and capture requests, most of them returning a FutureResult. Default methods let
 * implementations skip optional features. Low-light boost and torch strength return an immediate
 * future that carries an exception. setFocusMode returns a future built from a DefaultResult, and
 * the session and capture callbacks do nothing. defaultInstance is a shared DefaultCameraControl.
 */
package unnamed;

import androidx.camera.core.CameraControl;

import java.util.ArrayList;

public interface CameraControlApi {
    DefaultCameraControl defaultInstance = new DefaultCameraControl();

    void cancelAllActions();

    FutureResult cancelFocusAndMetering();

    FutureResult enableTorch(boolean torch);

    default FutureResult enableLowLightBoost(boolean lowLightBoost) {
        // The exception goes into the returned future rather than being thrown to the caller.
        CameraControl.OperationCanceledException e = new CameraControl.OperationCanceledException("Not supported!");
        return new ImmediateFuture((byte) 1, e);
    }

    default void onCaptureResult(CaptureResultData result) {
    }

    default FutureResult setFocusMode(int mode) {
        return FutureChain.of(new DefaultResult());
    }

    FutureResult setExposureCompensationIndex(int index);

    FutureResult setZoomRatio(float ratio);

    void setFlashMode(int flashMode);

    FutureResult startFocusAndMetering(CaptureKey action);

    void resetSession();

    void setSessionOptions(Camera2ConfigBuilder builder);

    FutureResult submitCaptureRequests(ArrayList requests, int captureMode, int flashType);

    CaptureConfigItem getSessionConfig();

    default FutureResult setTorchStrength(int torchStrength) {
        // Same pattern as enableLowLightBoost, but with an UnsupportedOperationException.
        UnsupportedOperationException e = new UnsupportedOperationException("Setting torch strength is not supported on the device.");
        return new ImmediateFuture((byte) 1, e);
    }

    default void onSessionCleared() {
    }

    default void clearPendingActions() {
    }

    void setCaptureRequestOptions(CaptureConfigItem config);
}
