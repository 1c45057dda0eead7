/*
 * Maps KotlinClassHeader.Kind ordinals to switch case numbers: MULTIFILE_CLASS_PART gives 1,
 * FILE_FACADE gives 2, and any other kind stays 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public abstract /* synthetic */ class ClassKindSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind;

    static {
        int[] iArr = new int[KotlinClassHeader.Kind.values().length];
        // Catching NoSuchFieldError lets initialization finish if a listed constant is absent at
        // run time.
        try {
            iArr[KotlinClassHeader.Kind.MULTIFILE_CLASS_PART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[KotlinClassHeader.Kind.FILE_FACADE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind = iArr;
    }
}
