package unnamed;

public final class ConditionalStringAssigner implements FlagListener {
    public final StringHolder2 target;

    public ConditionalStringAssigner(StringHolder2 target) {
        this.target = target;
    }

    @Override
    public final void onValueChanged(String value, boolean flag) {
        // Throws NullPointerException on a null value even when flag is true.
        value.getClass();
        if (!flag) {
            this.target.value = value;
        }
    }
}
