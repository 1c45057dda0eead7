package unnamed;

public abstract class Defaults {
    /**
     * One shared instance, created once when the class loads.
     */
    public static final PlatformStyle DEFAULT = new PlatformStyle(false);
}
