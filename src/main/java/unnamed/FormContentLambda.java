/*
 * A two-argument function that forwards a Composer and an int, together with the captured state
 * and index, to FormActivityUIKt; the kind byte picks which of two functions receives them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt;
import com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder;

import kotlin.jvm.functions.Function2;

public final class FormContentLambda implements Function2 {

    public final byte kind;
    public final SheetActivityStateHolder.State state;
    public final int index;

    public FormContentLambda(SheetActivityStateHolder.State state, int index, byte kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        var p0_composer = (Composer) p0;
        // The second argument is unboxed to int, so a null value throws NullPointerException.
        int p1_itemHashCode = (Integer) p1;
        // Kind 0 calls a; any other value calls b.
        switch (kind) {
            case 0:
                return FormActivityUIKt.a(this.state, this.index, p0_composer, p1_itemHashCode);
            default:
                return FormActivityUIKt.b(this.state, this.index, p0_composer, p1_itemHashCode);
        }
    }
}
