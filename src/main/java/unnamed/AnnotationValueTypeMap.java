/*
 * Builds a lookup table, once at class initialization, from each ProtoBuf annotation argument
 * value type's ordinal to a case number from 1 to 13. Code can then branch on that enum with plain
 * int cases. The table is filled in the static block and published through the single public array
 * field, which callers index with ordinal().
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class AnnotationValueTypeMap {
    /**
     * Indexed by a Type's ordinal. It holds 1 to 13 for the listed constants and 0 for any
     * constant not listed.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type;

    static {
        // Sized from values() so every constant present at run time has a slot, and each slot
        // starts at 0.
        int[] is = new int[ProtoBuf.Annotation.Argument.Value.Type.values().length];
        // Each assignment is guarded on its own. If a constant is missing at run time, the
        // NoSuchFieldError is swallowed and only that slot stays 0, so the rest of the table is
        // still filled.
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.BYTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.SHORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.INT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.LONG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.CHAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.DOUBLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.BOOLEAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.STRING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.CLASS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.ENUM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.ANNOTATION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.Annotation.Argument.Value.Type.ARRAY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Published only after all slots are set.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type = is;
    }
}
