/*
 * A single RankedLabel value whose label prints as protected with a protected static marker, and
 * which resolves to the plain protected modifier.
 */
package unnamed;

public final class ProtectedStaticModifier extends RankedLabel {
    public static final ProtectedStaticModifier PROTECTED_STATIC = new ProtectedStaticModifier("protected_static", true);

    public ProtectedStaticModifier(String str, boolean z) {
        super(str, z);
    }

    @Override // unnamed.RankedLabel
    public final String getLabel() {
        return "protected/*protected static*/";
    }

    @Override // unnamed.RankedLabel
    public final RankedLabel resolve() {
        // Returns the shared PROTECTED instance, not a new object.
        return ProtectedModifier.PROTECTED;
    }
}
