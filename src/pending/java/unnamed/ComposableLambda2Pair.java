/*
 * Captures the arguments of one of two Stripe payment sheet composables and calls it when invoked
 * with a composer and an int, returning that call's result. kind, set by the constructor, chooses
 * the function. The shared fields hold differently typed values for each kind, so invoke's casts
 * are valid only for the kind that stored them.
 */
package unnamed;

import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.ui.PaymentElementKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda2Pair implements Function2 {
    /**
     * 0 comes from the first constructor and 1 from the second; any nonzero value runs the second
     * call.
     */
    public final byte kind;
    public final boolean enabled;
    public final String label;
    public final Object items;
    public final Function0 onClick;
    public final Object arguments;
    public final Object bankArguments;
    public final Object state;
    public final Function content;
    public final int changed;

    /**
     * Kind 0: items holds a String, arguments a Function0, and bankArguments, state and content
     * Function3 values.
     */
    public ComposableLambda2Pair(boolean enabled, String label, String items, Function0 onClick,
                          Function0 arguments, Function3 bankArguments, Function3 state, Function3 content, int changed) {
        this.kind = 0;
        this.enabled = enabled;
        this.label = label;
        this.items = items;
        this.onClick = onClick;
        this.arguments = arguments;
        this.bankArguments = bankArguments;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Kind 1: items holds a List, arguments FormArguments, bankArguments
     * USBankAccountFormArguments, state PaddingValuesLike, and content a Function1.
     */
    public ComposableLambda2Pair(boolean enabled, String label, List items, FormArguments arguments,
                          USBankAccountFormArguments bankArguments, PaddingValuesLike state,
                          Function1 content, Function0 onClick, int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.label = label;
        this.items = items;
        this.arguments = arguments;
        this.bankArguments = bankArguments;
        this.state = state;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        y62 y62Var = (y62) obj1;
        // Unboxing throws NullPointerException on null, and the cast throws on a non-Integer; the
        // value is passed on as the last argument.
        int intValue = (Integer) obj2;

        switch (kind) {
            case 0:
                // The fields go back in the order the first constructor received them, with
                // changed placed before the composer.
                return InputAddressScreenKt.l(
                        enabled,
                        label,
                        (String) items,
                        onClick,
                        (Function0) arguments,
                        (Function3) bankArguments,
                        (Function3) state,
                        (Function3) content,
                        changed,
                        y62Var,
                        intValue
                );

            default:
                // Unlike kind 0, onClick comes after content here, matching the second
                // constructor's parameter order.
                return PaymentElementKt.a(
                        enabled,
                        label,
                        (List) items,
                        (FormArguments) arguments,
                        (USBankAccountFormArguments) bankArguments,
                        (PaddingValuesLike) state,
                        (Function1) content,
                        onClick,
                        changed,
                        y62Var,
                        intValue
                );
        }
    }
}
