package unnamed;

/**
 * Maps a FocusStateScope to an Identifiable. Implementations declare their own hashCode.
 */
public interface Resolver {
    @Override
    public int hashCode();
    public Identifiable resolve(FocusStateScope scope);
}
