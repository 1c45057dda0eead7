package unnamed;

import kotlin.jvm.internal.Reflection;

public final class KotlinClassTypeProvider implements Typed {
    public static final KClassType TYPE;

    static {
        // Built once at class load and shared by every instance.
        TYPE = new KClassType(Reflection.getOrCreateKotlinClass(KotlinClassTypeProvider.class));
    }

    @Override
    public final KClassType getType() {
        return KotlinClassTypeProvider.TYPE;
    }
}
