/*
 * Every instance reports the same TypeKey, created once at class load from this class's Kotlin
 * class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class KotlinTypeProvider implements Typed {
    public static final TypeKey type = new TypeKey(Reflection.getOrCreateKotlinClass(KotlinTypeProvider.class));

    @Override
    public final TypeKey getType() {
        return type;
    }
}
