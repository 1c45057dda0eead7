/*
 * Value holder backed by two state flows that start with the same value; only the primary can be
 * replaced through this class.
 */
package unnamed;

public final class MutableValueHolder extends ValueHolder {
    public final MutableStateFlow2 primary;
    public final MutableStateFlow2 secondary;

    public MutableValueHolder(final Object value) {
        this.primary = BridgeUtils.createHolder(value);
        // A separate holder, so setPrimary leaves the secondary at its starting value.
        this.secondary = BridgeUtils.createHolder(value);
    }

    @Override public final Object getPrimary() {
        return this.primary.getValue();
    }

    @Override public final Object getSecondary() {
        return this.secondary.getValue();
    }

    @Override public final void setPrimary(final Object value) {
        this.primary.setValue(value);
    }
}
