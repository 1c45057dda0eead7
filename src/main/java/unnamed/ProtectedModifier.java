package unnamed;

/**
 * The protected label: seen from subclasses, ranked with internal.
 */
public final class ProtectedModifier extends RankedLabel {
    public static final ProtectedModifier PROTECTED = new ProtectedModifier("protected", true);

    public ProtectedModifier(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}
