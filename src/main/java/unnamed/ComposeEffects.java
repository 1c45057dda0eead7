package unnamed;

/** Static helpers merged under one name; here, the log line of a rendering or overlay. */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** Its own {@link MarketStackLayer#toLogString()} when it gives one, else its simple class name. */
    public static String logStringOf(Object value) {
        return value instanceof MarketStackLayer ? ((MarketStackLayer) value).toLogString() : value.getClass().getSimpleName();
    }
}
