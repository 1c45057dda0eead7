/*
 * Provides one shared built-ins instance backed by a lock-based storage manager, with its
 * built-ins module created once during class initialization.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class FallbackBuiltInsModule extends KotlinBuiltIns {
    public static final FallbackBuiltInsModule instance = new FallbackBuiltInsModule(new LockBasedStorageManager("FallbackBuiltIns"));

    static {
        // This runs after the instance field above is assigned, because static initializers
        // execute in textual order.
        instance.createBuiltInsModule(true);
    }

    @Override
    public final PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter() {
        return PlatformDependentDeclarationFilter.All.INSTANCE;
    }

    public FallbackBuiltInsModule(LockBasedStorageManager entryFactoryBase) {
        super(entryFactoryBase);
    }
}
