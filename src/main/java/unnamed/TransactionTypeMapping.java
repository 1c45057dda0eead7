/*
 * Builds, once at class load, a lookup table from Room's SQLiteTransactionType ordinals to the
 * small integers 1 to 3 that a switch over the enum can branch on.
 */
package unnamed;

import androidx.room.Transactor;

public abstract class TransactionTypeMapping {
    public static final int[] $SwitchMap$androidx$room$Transactor$SQLiteTransactionType;

    // Maps each transaction type's ordinal to its switch case label.
    static {
        // Sized to the enum's constant count, so any constant not listed below keeps label 0.
        int[] ordinals = new int[Transactor.SQLiteTransactionType.values().length];
        try {
            // Each assignment has its own catch, so a constant missing at run time leaves its slot
            // at 0 instead of failing class initialization.
            ordinals[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Published only after all slots are filled.
        $SwitchMap$androidx$room$Transactor$SQLiteTransactionType = ordinals;
    }
}
