/*
 * Receives an activity result and converts it before passing it to a callback. The mode byte,
 * fixed at construction, picks the conversion: 0 produces an instant-debits result, and every
 * other value produces a US bank account result.
 */
package unnamed;

import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountForInstantDebitsResultKt;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResultInternal;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResultKt;

import kotlin.jvm.functions.Function1;

public final class BankAccountResultCallback implements ActivityResultListener {
    public final byte mode;
    public final Function1 callback;

    public BankAccountResultCallback(Function1 function1, byte mode) {
        this.mode = mode;
        this.callback = function1;
    }

    @Override
    public final void onActivityResult(Object object) {
        switch (mode) {
            case 0:
                // The result must be a CollectBankAccountResultInternal, or the cast throws
                // ClassCastException before the callback runs.
                callback.invoke(CollectBankAccountForInstantDebitsResultKt.toInstantDebitsResult((CollectBankAccountResultInternal)object));
                break;
            default:
                callback.invoke(CollectBankAccountResultKt.toUSBankAccountResult((CollectBankAccountResultInternal) object));
                break;
        }
    }
}
