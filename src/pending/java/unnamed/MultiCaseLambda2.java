/*
 * A one-argument function object with two behaviours selected by kind. Case 0 pushes the captured
 * flag to a pair of callbacks and returns a DisableAction. Any other kind sets semantics on a
 * receiver: an optional f.l call, a pane title from the captured string and a dismiss action. The
 * two constructors only order the parameters differently.
 */
package unnamed;

import com.stripe.android.link.ui.inline.LinkInlineSignupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class MultiCaseLambda2 implements Function1 {

    public final byte kind;

    public final Object captured;

    public final boolean flag;

    public MultiCaseLambda2(Object captured, boolean flag, byte kind) {
        this.kind = kind;
        this.captured = captured;
        this.flag = flag;
    }

    public MultiCaseLambda2(boolean flag, Object captured, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                // Case 0 expects captured to be a CallbackPair and input a DisposableEffectScope.
                // Both callbacks get the same flag value before the action is built.
                CallbackPair pair = (CallbackPair) this.captured;
                androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) input;
                boolean enabled = this.flag;
                ((TypedBackCallback) pair.first).setEnabled(enabled);
                ((EnabledListener) pair.second).onEnabledChanged(enabled);
                // The returned action is built from the scope and the same pair.
                return new DisableAction(scope, pair, (byte) 0);
            default:
                // The default case expects captured to be a String and input a
                // SemanticsPropertyReceiver.
                String value = (String) this.captured;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) input;
                if (this.flag) {
                    // Runs only when flag is true, before the pane title is set.
                    androidx.compose.ui.semantics.f.l(receiver, 0);
                }
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setPaneTitle(receiver, value);
                // The dismiss action gets a null label and a ConstantProvider of kind 8; the
                // function returns Unit after this.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.dismiss(receiver, null, new ConstantProvider((byte) 8));
                return Unit.INSTANCE;
        }
    }
}
