package unnamed;

public final class ConfigHolder {
    public final SettableValue setter;

    public ConfigHolder(ScopedHandle scopedHandle, ValueSetter valueSetter) {
        // The getClass() calls reject null arguments with NullPointerException before the setter
        // is stored.
        scopedHandle.getClass();
        valueSetter.getClass();
        this.setter = valueSetter;
        new vo4();
    }
}
