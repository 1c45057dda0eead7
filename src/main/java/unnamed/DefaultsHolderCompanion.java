package unnamed;

/**
 * The shared default that every DefaultsHolder names.
 */
public final class DefaultsHolderCompanion {
    public static final DefaultsHolderCompanion INSTANCE = new DefaultsHolderCompanion();

    private DefaultsHolderCompanion() {
    }
}
