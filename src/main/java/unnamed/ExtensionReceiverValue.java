/*
 * Wraps a callable declaration as a receiver value whose type must be non-null. The constructor
 * checks the type, passes it up to AbstractReceiverValue and keeps the declaration for toString.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ExtensionReceiverValue extends AbstractReceiverValue {
    public final CallableDescriptor receiver;

    public ExtensionReceiverValue(CallableDescriptor containingDeclaration, KotlinType abstractKotlinType) {
        // The null check is a static helper because nothing may run before the super call; a null
        // type throws IllegalArgumentException naming receiverType.
        super(requireReceiverType(abstractKotlinType), null);
        this.receiver = containingDeclaration;
    }

    private static KotlinType requireReceiverType(KotlinType abstractKotlinType) {
        if (abstractKotlinType == null) {
            String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType", "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>");
            throw new IllegalArgumentException(format);
        }
        return abstractKotlinType;
    }

    @Override
    public final String toString() {
        return getType() + ": Ext {" + this.receiver + "}";
    }
}
