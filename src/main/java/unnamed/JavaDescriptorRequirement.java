/*
 * A function-descriptor requirement carrying a message, whose kind byte selects the receiver test
 * applied in isApplicable.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class JavaDescriptorRequirement extends DescriptionRenderer {
    public static final JavaDescriptorRequirement MEMBER_FUNCTION = new JavaDescriptorRequirement("must be a member function", (byte) 0);
    public static final JavaDescriptorRequirement MEMBER_OR_EXTENSION_FUNCTION = new JavaDescriptorRequirement("must be a member or an extension function", (byte) 1);
    public final byte requirementKind;

    public JavaDescriptorRequirement(String str, byte requirementKind) {
        // The superclass always receives kind 0, while this class's own kind is kept in
        // requirementKind.
        super(str, (byte) 0);
        this.requirementKind = requirementKind;
    }

    @Override
    public final boolean isApplicable(FunctionDescriptor descriptor) {
        // Kind 0 accepts only a dispatch receiver. Every other kind accepts a dispatch or an extension receiver.
        switch (this.requirementKind) {
            case 0:
                return descriptor.getDispatchReceiverParameter() != null;
            default:
                // True when either receiver exists. A top-level extension function, which has only
                // an extension receiver, passes here but fails kind 0. A top-level function with
                // neither receiver fails both kinds.
                return (descriptor.getDispatchReceiverParameter() == null && descriptor.getExtensionReceiverParameter() == null) ? false : true;
        }
    }
}
