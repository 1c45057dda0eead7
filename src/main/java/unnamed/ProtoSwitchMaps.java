/*
 * Maps each enum constant's ordinal to a fixed case number, so a switch can branch on small ints
 * instead of on the enum itself. There is one table for ProtoWireType and one for
 * ProtoIntegerType, and both are filled once during class initialisation.
 */
package unnamed;

import kotlinx.serialization.protobuf.ProtoIntegerType;
import kotlinx.serialization.protobuf.internal.ProtoWireType;

/**
 * Ordinal lookup tables for switches over protobuf wire types and integer types.
 */
public abstract class ProtoSwitchMaps {
    public static final int[] $SwitchMap$kotlinx$serialization$protobuf$internal$ProtoWireType;
    public static final int[] $SwitchMap$kotlinx$serialization$protobuf$ProtoIntegerType;

    static {
        // The array is sized by values().length, so any constant not listed below reads 0, a value
        // no case uses.
        int[] wireTypes = new int[ProtoWireType.values().length];
        try {
            // Each lookup is wrapped in a NoSuchFieldError catch. A constant missing from the
            // runtime enum then just leaves its slot at 0 instead of failing class initialisation.
            wireTypes[ProtoWireType.VARINT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            wireTypes[ProtoWireType.i64.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            wireTypes[ProtoWireType.SIZE_DELIMITED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            wireTypes[ProtoWireType.i32.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlinx$serialization$protobuf$internal$ProtoWireType = wireTypes;
        // Same scheme here: DEFAULT maps to 1, SIGNED to 2 and FIXED to 3.
        int[] integerTypes = new int[ProtoIntegerType.values().length];
        try {
            integerTypes[ProtoIntegerType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            integerTypes[ProtoIntegerType.SIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            integerTypes[ProtoIntegerType.FIXED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlinx$serialization$protobuf$ProtoIntegerType = integerTypes;
    }
}
