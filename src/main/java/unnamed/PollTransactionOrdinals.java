/*
 * Maps LogStore.PollTransaction ordinals to case numbers, COMMIT to 1 and ROLLBACK to 2. Other
 * slots stay 0, as does any constant whose lookup raises NoSuchFieldError.
 */
package unnamed;

public abstract class PollTransactionOrdinals {
    public static final int[] $SwitchMap$com$squareup$common$persistence$LogStore$PollTransaction;

    static {
        int[] ordinals = new int[LogStore.PollTransaction.values().length];
        try {
            ordinals[LogStore.PollTransaction.COMMIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LogStore.PollTransaction.ROLLBACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$squareup$common$persistence$LogStore$PollTransaction = ordinals;
    }
}
