/*
 * Adapts a SavedPaymentMethodMutator to a one-argument function chosen by kind: kind 0 hands a
 * DisplayableSavedPaymentMethod to DefaultManageScreenInteractor.Companion.c, and any other kind
 * hands a String to SavedPaymentMethodMutator.a, each returning that call's result.
 */
package unnamed;

import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor;

import kotlin.jvm.functions.Function1;

public final class SavedPaymentMutatorFunction implements Function1 {
    public final byte kind;
    public final SavedPaymentMethodMutator mutator;

    public SavedPaymentMutatorFunction(SavedPaymentMethodMutator savedPaymentMethodMutator, byte b) {
        this.kind = b;
        this.mutator = savedPaymentMethodMutator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        SavedPaymentMethodMutator savedPaymentMethodMutator = this.mutator;
        // The argument is cast to the type the kind expects, so a mismatched argument throws
        // ClassCastException.
        switch (b) {
            case 0:
                return DefaultManageScreenInteractor.Companion.c(savedPaymentMethodMutator, (DisplayableSavedPaymentMethod) obj);
            default:
                return SavedPaymentMethodMutator.a(savedPaymentMethodMutator, (String) obj);
        }
    }
}
