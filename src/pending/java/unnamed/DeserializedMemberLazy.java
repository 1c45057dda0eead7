/*
 * Lazy step used while reading a deserialized property, where the kind byte decides what invoke
 * produces. Kinds 0 and 1 compute no value themselves. Each builds a second instance with the same
 * context, proto and javaMethod but with kind 2 or 3, and pairs it with the container's
 * environment in a storage.a object. Kinds 2 and 3 resolve the owner container for the class
 * context's declaration. They then ask the container's storage for the property's initializer or
 * default value, typed by javaMethod's return type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class DeserializedMemberLazy implements Function0 {
    public final byte kind;
    public final MemberReader context;
    public final ProtoBuf$Property proto;
    public final DeserializedProperty javaMethod;

    public DeserializedMemberLazy(MemberReader context, ProtoBuf$Property proto, DeserializedProperty javaMethod, byte kind) {
        this.kind = kind;
        this.context = context;
        this.proto = proto;
        this.javaMethod = javaMethod;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        DeserializedProperty javaMethod = this.javaMethod;
        ProtoBuf$Property proto = this.proto;
        MemberReader context = this.context;
        switch (kind) {
            case 0:
                {
                    EntryFactoryBase environment = ((RenderConfig) context.classContext.container).environment;
                    DeserializedMemberLazy lazy = new DeserializedMemberLazy(context, proto, javaMethod, (byte) 2);
                    // Null-checks the environment before it is handed over, so a null value throws
                    // here rather than later.
                    environment.getClass();
                    return new kotlin.reflect.jvm.internal.impl.storage.a(environment, lazy);
                }
            case 1:
                {
                    EntryFactoryBase environment = ((RenderConfig) context.classContext.container).environment;
                    DeserializedMemberLazy lazy = new DeserializedMemberLazy(context, proto, javaMethod, (byte) 3);
                    environment.getClass();
                    return new kotlin.reflect.jvm.internal.impl.storage.a(environment, lazy);
                }
            case 2:
                {
                    ClassContext classContext = context.classContext;
                    // The casts assume the class context's declaration is a DeclarationDescriptor
                    // and its container a RenderConfig. Anything else throws ClassCastException.
                    OwnerContainer owner = context.resolveContainer((DeclarationDescriptor) classContext.declaration);
                    owner.getClass();
                    return (ValueHolder5) ((RenderConfig) classContext.container).storage.loadInitializer(owner, proto, javaMethod.getReturnType());
                }
            // Any kind other than 0, 1 or 2 reaches this branch and loads the default value.
            default:
                {
                    ClassContext classContext = context.classContext;
                    OwnerContainer owner = context.resolveContainer((DeclarationDescriptor) classContext.declaration);
                    owner.getClass();
                    return (ValueHolder5) ((RenderConfig) classContext.container).storage.loadDefaultValue(owner, proto, javaMethod.getReturnType());
                }
        }
    }
}
