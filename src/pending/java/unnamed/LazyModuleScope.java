/*
 * Keeps an owner, a provider function and a scope for the owner's module, which is held in a
 * holder built from an entry factory with an initializer that refers to this object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class LazyModuleScope {
    /**
     * Property metadata for scopeForOwnerModule.
     */
    public static final KProperty[] delegatedProperties = {ca.dalrerix.agnos.impl.ola.types.a.p(LazyModuleScope.class, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;", 0)};
    public static final TaskFactory Companion = new TaskFactory((byte)0);
    public final ScopeOwner owner;
    public final Function1 provider;
    public final BooleanFlag2 scopeForOwnerModule;

    public LazyModuleScope(final ScopeOwner owner, final EntryFactoryBase entryFactoryBase, final Function1 provider) {
        this.owner = owner;
        this.provider = provider;
        // The initializer gets this before the constructor ends, but owner and provider are
        // already assigned, so it can read them.
        this.scopeForOwnerModule = new BooleanFlag2(entryFactoryBase, new LazyInitializer2((byte)29, this));
    }
}
