/*
 * Builds, once at class load, a table that maps each KotlinClassHeader.Kind ordinal to a fixed
 * case number from 1 to 6 so code can switch on that enum; any kind not listed keeps 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public abstract class KotlinClassKindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind;

    static {
        // The array is sized from values() at run time, so every ordinal the loaded enum has gets
        // a slot.
        int[] mapping = new int[KotlinClassHeader.Kind.values().length];
        // Each write has its own try, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            mapping[KotlinClassHeader.Kind.FILE_FACADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KotlinClassHeader.Kind.MULTIFILE_CLASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KotlinClassHeader.Kind.MULTIFILE_CLASS_PART.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KotlinClassHeader.Kind.SYNTHETIC_CLASS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KotlinClassHeader.Kind.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KotlinClassHeader.Kind.CLASS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind = mapping;
    }
}
