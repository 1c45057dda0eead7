/*
 * A function object that holds the settings for the US bank account form's primary button: label,
 * enabled, primary and loading flags, click and finish callbacks, and the form arguments. When
 * invoked with the button's current PrimaryButton.UIState, it passes that state along with every
 * stored value to UsBankAccountFormArgumentsKtxKt.b and returns the result.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.UsBankAccountFormArgumentsKtxKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UsBankAccountPrimaryButtonAction implements Function1 {
    public final USBankAccountFormArguments formArguments;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onFinish;
    public final boolean primary;
    public final ResolvableString label;

    /**
     * The constructor order differs from both the field order and the helper's argument order. The
     * three booleans enabled, primary and loading sit in different slots, so swapping two of them
     * still compiles.
     */
    public UsBankAccountPrimaryButtonAction(USBankAccountFormArguments formArguments, ResolvableString label, boolean enabled, Function0 onClick, Function0 onFinish, boolean primary, boolean loading) {
        this.formArguments = formArguments;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.primary = primary;
        this.loading = loading;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object state) {
        // The state argument must be a PrimaryButton.UIState, or the cast throws
        // ClassCastException; a null state passes through the cast unchanged.
        return UsBankAccountFormArgumentsKtxKt.b(
                this.label,
                this.enabled,
                this.onClick,
                this.primary,
                this.formArguments,
                this.loading,
                this.onFinish,
                (PrimaryButton.UIState) state
        );
    }
}
