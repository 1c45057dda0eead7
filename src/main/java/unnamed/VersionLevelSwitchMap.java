/*
 * Maps each ProtoBuf.VersionRequirement.Level ordinal to a case number for switch statements:
 * WARNING to 1, ERROR to 2 and HIDDEN to 3. The table is filled once at class load.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class VersionLevelSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$VersionRequirement$Level;

    static {
        int[] is = new int[ProtoBuf.VersionRequirement.Level.values().length];
        // A level absent at run time raises NoSuchFieldError, which is swallowed so that its slot
        // stays 0.
        try {
            is[ProtoBuf.VersionRequirement.Level.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.VersionRequirement.Level.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProtoBuf.VersionRequirement.Level.HIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$VersionRequirement$Level = is;
    }
}
