/*
 * Builds a lookup table from the ordinal of each PreferencesProto.Value.ValueCase constant to a
 * fixed label from 1 to 9, so a switch over a value case can switch on these small ints instead.
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto;

public abstract class PreferencesValueCaseSwitchMap {
    // Maps each value case ordinal to a switch label.
    public static final int[] $SwitchMap$androidx$datastore$preferences$PreferencesProto$Value$ValueCase;

    static {
        // Sized from the enum at runtime; a constant not listed below keeps 0, which matches no
        // label.
        int[] ordinals = new int[PreferencesProto.Value.ValueCase.values().length];
        // Each entry is guarded on its own: if the runtime enum lacks a constant, NoSuchFieldError
        // skips just that entry and the rest are still filled, so BOOLEAN still maps to 1.
        try {
            ordinals[PreferencesProto.Value.ValueCase.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PreferencesProto.Value.ValueCase.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PreferencesProto.Value.ValueCase.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PreferencesProto.Value.ValueCase.INTEGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PreferencesProto.Value.ValueCase.LONG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PreferencesProto.Value.ValueCase.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PreferencesProto.Value.ValueCase.STRING_SET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PreferencesProto.Value.ValueCase.BYTES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PreferencesProto.Value.ValueCase.VALUE_NOT_SET.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$datastore$preferences$PreferencesProto$Value$ValueCase = ordinals;
    }
}
