/*
 * Lookup table from each JvmBuiltIns.Kind ordinal to a fixed case number (1 to 3), so a switch
 * over this table keeps its cases if the enum's order changes.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;

public abstract class JvmBuiltInsKindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind;

    static {
        int[] map = new int[JvmBuiltIns.Kind.values().length];
        // Each assignment catches NoSuchFieldError on its own, so a missing constant leaves its
        // slot 0 without stopping the others.
        try {
            map[JvmBuiltIns.Kind.FROM_DEPENDENCIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JvmBuiltIns.Kind.FROM_CLASS_LOADER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[JvmBuiltIns.Kind.FALLBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind = map;
    }
}
