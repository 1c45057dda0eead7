/*
 * Composable lambda object that stores the arguments of a remove button and forwards them to one
 * of two functions in RemoveButtonKt when Compose invokes it with a Composer and a change bitmask.
 * The constructor used chooses the function: the one taking enabled first sets mode 1, which calls
 * b, and the one taking text first sets mode 0, which calls d.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.paymentsheet.ui.PrimaryButtonShape;
import com.stripe.android.paymentsheet.ui.RemoveButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RemoveButtonContent implements Function2 {
    public final boolean enabled;
    public final byte mode;
    public final String text;
    public final PrimaryButtonShape shape;
    public final long color;
    public final boolean loading;
    public final Function0 onClick;
    public final ResolvableString label;

    public RemoveButtonContent(final boolean enabled, final String text, final PrimaryButtonShape shape, final long color, final boolean loading, final Function0 onClick, final ResolvableString label) {
        this.mode = 1;
        this.enabled = enabled;
        this.text = text;
        this.shape = shape;
        this.color = color;
        this.loading = loading;
        this.onClick = onClick;
        this.label = label;
    }

    public RemoveButtonContent(final String text, final PrimaryButtonShape shape, final long color, final boolean enabled, final boolean loading, final Function0 onClick, final ResolvableString label) {
        this.mode = 0;
        this.text = text;
        this.shape = shape;
        this.color = color;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object invoke(final Object y, final Object o) {
        // Only mode 0 reaches d; any other byte falls to the default and calls b.
        switch (mode) {
            case 0: {
                final Composer c = (Composer) y;
                // The second argument is the Compose change bitmask, unboxed from Integer.
                final int changed = (Integer) o;
                return RemoveButtonKt.d(enabled, text, shape, color, loading, onClick, label, c, changed);
            }
            default: {
                final Composer c = (Composer) y;
                final int changed = (Integer) o;
                return RemoveButtonKt.b(enabled, text, shape, color, loading, onClick, label, c, changed);
            }
        }
    }
}
