/*
 * A one-argument function whose behaviour depends on kind. Kind 0 always throws
 * IndexOutOfBoundsException naming the stored index, and kind 1 runs the current SQL transaction
 * through SqlExecutor and returns Unit. Kind 2 passes the index and the integer argument to
 * LoadingContentKt.d, and any other kind passes them to LoadingContentKt.i.
 */
package unnamed;

import com.stripe.android.financialconnections.features.common.LoadingContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentIndexFunction implements Function1 {
    public final byte kind;
    public final int index;

    public ContentIndexFunction(int index, byte kind) {
        this.kind = kind;
        this.index = index;
    }

    /**
     * The scope argument is not used; this constructor always selects kind 1.
     */
    public ContentIndexFunction(androidx.compose.foundation.lazy.b scope, int index) {
        this.kind = 1;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        int index = this.index;
        switch (kind) {
            case 0:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException(HashBuilder.format("Collection doesn't contain element at index ", index, '.'));
            case 1:
                ResultRow row = (ResultRow) obj;
                SqlTransaction transactionCurrent = SqlExecutor.current();
                // Without a current transaction, both the transaction and the callback passed on
                // are null; the row is cast but not read.
                Function1 callback = transactionCurrent != null ? transactionCurrent.getCallback() : null;
                SqlExecutor.execute(transactionCurrent, SqlExecutor.prepare(transactionCurrent), callback);
                return Unit.INSTANCE;
            case 2:
                return LoadingContentKt.d(index, (Integer) obj);
            default:
                return LoadingContentKt.i(index, (Integer) obj);
        }
    }
}
