/*
 * Builds a table that maps each Operation constant's ordinal to a case number from 1 to 3, so
 * switches over that enum can branch on small ints.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

public abstract class StringTableOperationSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$jvm$JvmProtoBuf$StringTableTypes$Record$Operation;

    static {
        // Sized by the enum's constant count at run time, so any slot left unset stays 0. Each
        // store catches NoSuchFieldError, so a constant missing at run time only leaves its slot
        // at 0.
        int[] iArr = new int[JvmProtoBuf.StringTableTypes.Record.Operation.values().length];
        try {
            iArr[JvmProtoBuf.StringTableTypes.Record.Operation.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[JvmProtoBuf.StringTableTypes.Record.Operation.INTERNAL_TO_CLASS_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[JvmProtoBuf.StringTableTypes.Record.Operation.DESC_TO_CLASS_ID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$jvm$JvmProtoBuf$StringTableTypes$Record$Operation = iArr;
    }
}
