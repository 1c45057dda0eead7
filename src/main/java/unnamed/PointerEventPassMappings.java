/*
 * Lookup table from PointerEventPass ordinal to a small case number for switch statements: Initial
 * maps to 1, Final to 2 and Main to 3, and any other slot stays 0.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public abstract class PointerEventPassMappings {
    public static final int[] $SwitchMap$androidx$compose$ui$input$pointer$PointerEventPass;

    static {
        int[] mapping = new int[PointerEventPass.values().length];
        // Each assignment is guarded, so a constant missing from the enum at runtime leaves its
        // slot at 0 instead of failing class initialization.
        try {
            mapping[PointerEventPass.Initial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PointerEventPass.Final.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PointerEventPass.Main.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$input$pointer$PointerEventPass = mapping;
    }
}
