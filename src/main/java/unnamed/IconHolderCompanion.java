package unnamed;

/**
 * The companion that IconHolder shares as its ICON constant: one instance, no state. Written from
 * its caller, which reads only INSTANCE.
 */
public final class IconHolderCompanion {
    public static final IconHolderCompanion INSTANCE = new IconHolderCompanion();

    private IconHolderCompanion() {
    }
}
