package unnamed;

/**
 * The class a ClassVisitorHelper (a function's enhancement builder) is built for: kotlin-reflect's
 * SignatureEnhancementBuilder.ClassEnhancementBuilder, which the library keeps package-private. The tree names it
 * NfcManager2 at this call site, a name its other callers give an NFC manager. No member is called.
 */
public final class ClassEnhancementBuilder {
}
