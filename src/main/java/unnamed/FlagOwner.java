package unnamed;

/**
 * Owns a flag that actions clear.
 */
public class FlagOwner {
    public boolean flag;
}
