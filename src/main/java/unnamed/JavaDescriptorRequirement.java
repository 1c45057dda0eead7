package unnamed;

public final class JavaDescriptorRequirement extends DescriptionRenderer {
    public static final JavaDescriptorRequirement MEMBER_FUNCTION = new JavaDescriptorRequirement("must be a member function", (byte) 0);
    public static final JavaDescriptorRequirement MEMBER_OR_EXTENSION_FUNCTION = new JavaDescriptorRequirement("must be a member or an extension function", (byte) 1);
    public final byte requirementKind;

    public JavaDescriptorRequirement(String str, byte requirementKind) {
        super(str, (byte) 0);
        this.requirementKind = requirementKind;
    }

    @Override
    public final boolean isApplicable(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor) {
        // Kind 0 accepts only when k is set. Every other kind accepts when either k or j is set.
        switch (this.requirementKind) {
            case 0:
                return descriptor.k != null;
            default:
                return (descriptor.k == null && descriptor.j == null) ? false : true;
        }
    }
}
