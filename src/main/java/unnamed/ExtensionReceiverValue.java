package unnamed;

public final class ExtensionReceiverValue extends AnnotationSourceBase {
    public final ContainingDeclaration receiver;

    public ExtensionReceiverValue(ContainingDeclaration containingDeclaration, AbstractKotlinType abstractKotlinType) {
        // Runs before the superclass constructor, so a null type fails here first.
        super(requireReceiverType(abstractKotlinType));
        this.receiver = containingDeclaration;
    }

    private static AbstractKotlinType requireReceiverType(AbstractKotlinType abstractKotlinType) {
        if (abstractKotlinType == null) {
            String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType", "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>");
            // The message names the receiverType parameter of the ExtensionReceiver constructor.
            throw new IllegalArgumentException(format);
        }
        return abstractKotlinType;
    }

    @Override
    public final String toString() {
        return getType() + ": Ext {" + this.receiver + "}";
    }
}
