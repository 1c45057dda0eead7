/*
 * Wraps an InternalCameraInfo and forwards camera queries to it, adding a checked flag read once
 * from a CameraFeatureConfig when the object is built. The config is validated before any option
 * is read, and getImplementation hands back the wrapped instance.
 */
package unnamed;

public final class ConfigAwareDelegate extends DelegatingCameraInfo {
    /**
     * Starts false and is replaced in the constructor; it is public and can change later, and
     * isChecked reports its current value.
     */
    public boolean checked = false;
    public final InternalCameraInfo delegate;
    public final CameraFeatureConfig options;

    public ConfigAwareDelegate(InternalCameraInfo cameraInfo, CameraFeatureConfig config) {
        super(cameraInfo);
        this.delegate = cameraInfo;
        this.options = config;
        // Validation runs first, so an invalid config fails before either option is read.
        config.validate();
        // An absent CHECKED option yields false; a stored value that is not a Boolean fails the
        // cast with ClassCastException.
        this.checked = ((Boolean) config.getOption(CameraFeatureConfig.CHECKED, Boolean.FALSE)).booleanValue();
        // read only for its type check; the value is not kept
        ((Boolean) config.getOption(CameraFeatureConfig.SECONDARY_CHECKED, Boolean.FALSE)).booleanValue();
    }

    @Override
    public final boolean supports(CaptureKey captureKey) {
        return this.delegate.supports(captureKey);
    }

    @Override
    public final boolean isWrappedCapabilityAvailable() {
        return wrapped.isWrappedCapabilityAvailable();
    }

    @Override
    public final androidx.lifecycle.w getPrimaryLiveData() {
        return this.delegate.getPrimaryLiveData();
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final ExposureCompensationValue getExposureCompensation() {
        return this.delegate.getExposureCompensation();
    }

    @Override
    public final androidx.lifecycle.w getSecondaryLiveData() {
        return this.delegate.getSecondaryLiveData();
    }

    @Override
    public final boolean isWrappedOptionAvailable() {
        return wrapped.isWrappedOptionAvailable();
    }

    @Override
    public final InternalCameraInfo getImplementation() {
        return this.delegate;
    }

    @Override
    public final boolean isDelegateCapabilityAvailable() {
        return this.delegate.isDelegateCapabilityAvailable();
    }
}
