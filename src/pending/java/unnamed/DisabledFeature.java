package unnamed;

public final class DisabledFeature implements FeatureFlag {
    /**
     * Always disabled, with no state to change.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
