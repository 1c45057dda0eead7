package unnamed;

import java.util.Map;

public final class EnhancedTypeDescriptor implements MetadataSource {

    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

    @Override
    public final Named getSessionInfo() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final Map getExtras() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final NameFilterKey getContainingPackage() {
        hy7 descriptor = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.d(this);
        if (descriptor != null) {
            if (ErrorTypeChecks.isError(descriptor)) {
                descriptor = null;
            }
            if (descriptor != null) {
                return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.c(descriptor);
            }
        }
        return null;
    }

    @Override
    public final AbstractKotlinType getType() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final String toString() {
        return "[EnhancedType]";
    }
}
