/*
 * Adapts two static AutocompleteActivity calls to a two-argument function, with caseId choosing
 * which one runs. Both receive the stored activity and appearance context plus the two arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.paymentsheet.addresselement.AutocompleteActivity;
import com.stripe.android.paymentsheet.addresselement.AutocompleteAppearanceContext;

import kotlin.jvm.functions.Function2;

public final class AutocompleteInvoker implements Function2 {
    public final byte caseId;
    public final AutocompleteActivity activity;
    public final AutocompleteAppearanceContext context;

    public AutocompleteInvoker(AutocompleteActivity autocompleteActivity, AutocompleteAppearanceContext autocompleteAppearanceContext, byte b) {
        this.caseId = b;
        this.activity = autocompleteActivity;
        this.context = autocompleteAppearanceContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects h; every other byte falls through to m.
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) obj;
                AutocompleteActivity autocompleteActivity = this.activity;
                // The first argument must be a Composer and the second a non-null Integer, or the
                // cast or the unboxing throws.
                return AutocompleteActivity.h(autocompleteActivity, this.context, composer, ((Integer) obj2).intValue());
            default:
                Composer composer2 = (Composer) obj;
                AutocompleteActivity autocompleteActivity2 = this.activity;
                return AutocompleteActivity.m(autocompleteActivity2, this.context, composer2, ((Integer) obj2).intValue());
        }
    }
}
