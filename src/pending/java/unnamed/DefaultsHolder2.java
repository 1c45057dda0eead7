package unnamed;

public abstract class DefaultsHolder2 {
    public static final SignalDefaults DEFAULT = new SignalDefaults();
}
