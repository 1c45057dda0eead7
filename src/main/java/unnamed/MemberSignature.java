package unnamed;

/**
 * A reflected member's JVM signature, as kotlin-reflect's JvmFunctionSignature gives it (name and descriptor in one
 * string); ConstructorSignature is the constructor case.
 */
public abstract class MemberSignature {
    public abstract String toSignatureString();
}
