/*
 * Extends FrameResolver so that isReady returns false unless an implementer overrides it.
 */
package unnamed;

public interface ReadOnlyFlagHolder extends FrameResolver {
    @Override
    default boolean isReady() {
        return false;
    }
}
