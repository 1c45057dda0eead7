package unnamed;

import kotlin.reflect.KFunction;

public abstract class FunctionImpl extends CallableContext implements KFunction {
    @Override
    public final boolean isExternal() {
        return getFunctionDescriptor().external;
    }

    @Override
    public final boolean isInfix() {
        getFunctionDescriptor();
        return false;
    }

    @Override
    public final boolean isInline() {
        return getFunctionDescriptor().inline;
    }

    @Override
    public final boolean isOperator() {
        getFunctionDescriptor();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        getFunctionDescriptor();
        return false;
    }

    public abstract DeferredDescriptor getFunctionDescriptor();

    public abstract DeclarationOwner getProtoDescriptor();

    @Override
    public final PropertyContainer getContainer() {
        return getProtoDescriptor().container;
    }

    @Override
    public final boolean isBound() {
        return getProtoDescriptor().isBound();
    }
}
