/*
 * Maps SQLiteConfig.DateClass ordinals to switch case numbers, TEXT to 1 and REAL to 2, with every
 * other constant left at 0.
 */
package unnamed;

import org.sqlite.SQLiteConfig;

public abstract class DateClassSwitchMap {
    public static final int[] $SwitchMap$org$sqlite$SQLiteConfig$DateClass = new int[SQLiteConfig.DateClass.values().length];

    static {
        // Each store has its own guard, so a constant that is missing at run time leaves its slot
        // at 0 instead of failing class initialization.
        try {
            $SwitchMap$org$sqlite$SQLiteConfig$DateClass[SQLiteConfig.DateClass.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$sqlite$SQLiteConfig$DateClass[SQLiteConfig.DateClass.REAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
