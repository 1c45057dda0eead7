/*
 * Supplies one TypeInfo describing its own Kotlin class, created once at class load and returned
 * by every getType call.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ClassTypeProvider implements TypeInfoProvider {
    public static final TypeInfo TYPE = new TypeInfo(Reflection.getOrCreateKotlinClass(ClassTypeProvider.class));

    @Override
    public final TypeInfo getType() {
        return TYPE;
    }
}
