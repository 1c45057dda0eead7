/*
 * Builds a table indexed by AnnotatedCallableKind ordinal that maps PROPERTY_GETTER to 1,
 * PROPERTY_SETTER to 2 and PROPERTY to 3 and leaves every other constant at 0, so a switch can
 * branch on these small numbers.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public abstract class CallableKindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$serialization$deserialization$AnnotatedCallableKind;

    static {
        int[] ordinals = new int[AnnotatedCallableKind.values().length];
        // A constant missing at run time raises NoSuchFieldError here; the error is swallowed,
        // that slot stays 0 and the remaining entries are still filled.
        try {
            ordinals[AnnotatedCallableKind.PROPERTY_GETTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnnotatedCallableKind.PROPERTY_SETTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnnotatedCallableKind.PROPERTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$serialization$deserialization$AnnotatedCallableKind = ordinals;
    }
}
