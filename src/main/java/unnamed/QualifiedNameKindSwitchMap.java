/*
 * Maps each ProtoBuf QualifiedName.Kind ordinal to a case number: CLASS 1, PACKAGE 2, LOCAL 3.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class QualifiedNameKindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$QualifiedNameTable$QualifiedName$Kind;

    static {
        int[] kindMap = new int[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.values().length];
        // Each assignment has its own try, so a constant missing at runtime leaves its slot 0
        // without skipping the others.
        try {
            kindMap[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMap[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.PACKAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            kindMap[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.LOCAL.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$QualifiedNameTable$QualifiedName$Kind = kindMap;
    }
}
