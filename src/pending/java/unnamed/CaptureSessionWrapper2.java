/*
 * Wraps a camera controller and forwards most calls unchanged to its delegate. Five calls switch
 * on the mode byte: cancel and start of focus-metering, zoom ratio, torch and exposure index. In
 * mode 0 they go through target, and in any other mode they go to the delegate.
 * submitCaptureRequests builds its own future chain only in mode 1 and otherwise forwards. The
 * public constructors set mode and target, but both fields stay public and writable afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureSessionWrapper2 implements CameraControlApi {

    public final CameraControlApi delegate;
    // 0: selected calls go to target; 1: capture requests are wrapped
    public byte mode;
    public Object target;

    /**
     * Sets mode 0 with target and delegate as the same object, so every mode-switched call reaches
     * that one controller.
     */
    public CaptureSessionWrapper2(CameraControlApi target) {
        this(target, (byte) 0);
        this.mode = 0;
        this.target = target;
    }

    /**
     * Mode 1 keeps the callback in target. The switched focus, zoom, torch and exposure calls then
     * fall through to the delegate, and submitCaptureRequests builds its own future chain.
     */
    public CaptureSessionWrapper2(CameraControlApi delegate, ForwardingCallback callback) {
        this(delegate, (byte) 0);
        this.mode = 1;
        this.target = callback;
    }

    /**
     * Sets only delegate and ignores the byte. The public constructors call it first and then
     * assign mode and target.
     */
    public CaptureSessionWrapper2(CameraControlApi delegate, byte primary) {

        this.delegate = delegate;
    }

    @Override
    public final void setSessionOptions(Camera2ConfigBuilder config) {
        delegate.setSessionOptions(config);
    }

    @Override
    public final void resetSession() {
        delegate.resetSession();
    }

    @Override
    public final void clearPendingActions() {
        delegate.clearPendingActions();
    }

    @Override
    public final void setCaptureRequestOptions(CaptureConfigItem unknownCamera2Options) {
        delegate.setCaptureRequestOptions(unknownCamera2Options);
    }

    /**
     * Mode 0 casts target to CameraControlApi, which holds only because the first constructor
     * stores the controller there.
     */
    @Override
    public CaptureFuture cancelFocusAndMetering() {
        switch (mode) {
            case 0:
                return ((CameraControlApi) target).cancelFocusAndMetering();
            default:
                return delegate.cancelFocusAndMetering();
        }
    }

    @Override
    public CaptureFuture setZoomRatio(final float ratio) {
        switch (mode) {
            case 0:
                return ((CameraControlApi) target).setZoomRatio(ratio);
            default:
                return delegate.setZoomRatio(ratio);
        }
    }

    @Override
    public final void setFlashMode(int flashMode) {
        delegate.setFlashMode(flashMode);
    }

    @Override
    public final void onCaptureResult(EventBuffer eventBuffer) {
        delegate.onCaptureResult(eventBuffer);
    }

    @Override
    public CaptureFuture startFocusAndMetering(CaptureKey action) {
        switch (mode) {
            case 0:
                return ((CameraControlApi) target).startFocusAndMetering(action);
            default:
                return delegate.startFocusAndMetering(action);
        }
    }

    @Override
    public CaptureFuture enableTorch(boolean torch) {
        switch (mode) {
            case 0:
                return ((CameraControlApi) target).enableTorch(torch);
            default:
                return delegate.enableTorch(torch);
        }
    }

    @Override
    public final CaptureFuture setTorchStrength(int torchStrength) {
        return delegate.setTorchStrength(torchStrength);
    }

    @Override
    public final CaptureFuture enableLowLightBoost(boolean lowLightBoost) {
        return delegate.enableLowLightBoost(lowLightBoost);
    }

    @Override
    public final CaptureConfigItem getSessionConfig() {
        return delegate.getSessionConfig();
    }

    @Override
    public final void clearCaptureRequestOptions() {
        delegate.clearCaptureRequestOptions();
    }

    @Override
    public CaptureFuture submitCaptureRequests(ArrayList configs, int template, int captureMode) {
        switch (mode) {
            case 1:
                // tl8.d receives the message and whether exactly one config was passed. The chain
                // then starts from the future returned by delegate.setFocusMode(template).
                tl8.d("Only support one capture config.", configs.size() == 1);
                CaptureFuture zoomFuture = delegate.setFocusMode(template);
                // Three kn0.X steps run on the DispatchExecutor instance. They use a
                // FutureResultMapper with flag 0, then a CaptureListTransform over this wrapper
                // and the configs, then a FutureResultMapper with flag 1, both mappers tied to the
                // setFocusMode future.
                List result = Collections.singletonList(kn0.X(kn0.X(kn0.X(FutureWrapper.from(zoomFuture), new FutureResultMapper(zoomFuture, (byte) 0), DispatchExecutor.getInstance()),
                        new CaptureListTransform(this, configs, (byte) 27), DispatchExecutor.getInstance()), new FutureResultMapper(zoomFuture, (byte) 1), DispatchExecutor.getInstance()));
                // The single chained future is copied into a new list and wrapped in a
                // CaptureResultWrapper with the flag true.
                return new CaptureResultWrapper(new ArrayList<>(result), true, DispatchExecutor.getInstance());
            default:
                return delegate.submitCaptureRequests(configs, template, captureMode);
        }
    }

    @Override
    public CaptureFuture setExposureCompensationIndex(int id) {
        switch (mode) {
            case 0:
                return ((CameraControlApi) target).setExposureCompensationIndex(id);
            default:
                return delegate.setExposureCompensationIndex(id);
        }
    }

    @Override
    public final void cancelAllActions() {
        delegate.cancelAllActions();
    }

    @Override
    public final CaptureFuture setFocusMode(int focusMode) {
        return delegate.setFocusMode(focusMode);
    }
}
