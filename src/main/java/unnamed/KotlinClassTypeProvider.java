/*
 * Returns one shared TypeKey for every instance. The key is built once, at class load, from this
 * class's Kotlin class object.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class KotlinClassTypeProvider implements Typed {
    public static final TypeKey TYPE;

    static {
        TYPE = new TypeKey(Reflection.getOrCreateKotlinClass(KotlinClassTypeProvider.class));
    }

    @Override
    public final TypeKey getType() {
        return KotlinClassTypeProvider.TYPE;
    }
}
