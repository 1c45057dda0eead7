/*
 * Builds a lookup from Mode ordinal to switch case number, with ForToken at 1 and ForSession at 2.
 * A constant missing at runtime is skipped through NoSuchFieldError, and its entry stays 0.
 */
package unnamed;

import com.lorbelor.FinancialConnectionsSheetManager;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$com$lorbelor$FinancialConnectionsSheetManager$Mode;

    static {
        int[] map = new int[FinancialConnectionsSheetManager.Mode.values().length];
        try {
            map[FinancialConnectionsSheetManager.Mode.ForToken.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FinancialConnectionsSheetManager.Mode.ForSession.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lorbelor$FinancialConnectionsSheetManager$Mode = map;
    }
}
