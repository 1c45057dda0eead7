package unnamed;

public abstract class DelegatingCallback extends CacheResult {
    public final CacheResult delegate;

    public DelegatingCallback(final CacheResult delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * Each callback forwards to the delegate, so a null delegate fails on first use.
     */
    @Override
    public void onCancel() {
        this.delegate.cancel();
    }

    @Override
    public void onFail(final Throwable t) {
        this.delegate.fail(t);
    }

    @Override
    public void onProgress(final float progress) {
        this.delegate.updateProgress(progress);
    }
}
