package unnamed;

/**
 * Option named "ram" that is always enabled and has a null default value.
 */
public final class RamOption implements Option {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Object getDefaultValue() {
        return null;
    }

    @Override
    public final String name() {
        return "ram";
    }
}
