/*
 * Builds, once at class load, a table from each MarketModalStyle ordinal to a case number from 1
 * to 8, which switch statements over that enum use. Any slot not assigned below stays 0.
 */
package unnamed;

import com.squareup.workflow.pos.MarketModalStyle;

public abstract class MarketModalStyleSwitchMap {
    public static final int[] $SwitchMap$com$squareup$workflow$pos$MarketModalStyle;

    static {
        int[] is = new int[MarketModalStyle.values().length];
        // Each assignment has its own try block. A constant missing from the enum at run time
        // raises NoSuchFieldError, which only leaves that slot at 0 instead of failing class
        // initialization.
        try {
            is[MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MarketModalStyle.BLADE_MODAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MarketModalStyle.SHEET_MODAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MarketModalStyle.COMPOSE_SHEET_MODAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[MarketModalStyle.PARTIAL_MODAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[MarketModalStyle.PARTIAL_MODAL_FULL_HEIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[MarketModalStyle.FULL_MODAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[MarketModalStyle.DIALOG_MODAL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every slot has been filled.
        $SwitchMap$com$squareup$workflow$pos$MarketModalStyle = is;
    }
}
