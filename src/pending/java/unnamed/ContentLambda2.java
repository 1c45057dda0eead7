/*
 * Content lambda that takes a composer and an int of flags. When the low two bits of the flags
 * equal 2 and B() returns true, it only calls S(). Otherwise it remembers a callback bound to the
 * scope and renders the content slot with a content holder built around onAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final ComposeScope scope;
    public final DialogNavigator viewModel;
    public final ComposeRenderer contentSlot;
    public final ScreenTheme theme;
    public final ComposeContentHolder onAction;

    public ContentLambda2(ComposeScope flow, DialogNavigator viewModel, StateHolder2 contentSlot, ScreenTheme theme, ComposeContentHolder onAction) {
        this.scope = flow;
        this.viewModel = viewModel;
        this.contentSlot = contentSlot;
        this.theme = theme;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y62 composer = (y62) obj;
        g72 composerImpl;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && (composerImpl = (g72) composer).B()) {
            composerImpl.S();
        } else {
            g72 composerImpl2 = (g72) composer;
            boolean changed = composerImpl2.i(this.scope);
            DialogNavigator instance = this.viewModel;
            // The bitwise OR calls i on both the scope and the view model every time, instead of
            // stopping at the first true result.
            boolean invalid = changed | composerImpl2.i(instance);
            Object rememberedValue = composerImpl2.M();
            // A new TaggedInvoker2 is built and stored with h0 only when either value is reported
            // changed or M() returns x62.a; otherwise the stored callback is reused.
            if (invalid || rememberedValue == x62.a) {
                TaggedInvoker2 callback = new TaggedInvoker2(this.theme, this.scope, instance, (byte) 15);
                composerImpl2.h0(callback);
                rememberedValue = callback;
            }
            ComposeRememberCoroutineScope.bindScope(this.scope, (Function1) rememberedValue, composerImpl2);
            androidx.compose.runtime.internal.a content = AppUtils2.rememberCallbackHolder(-497631156, new ComposeContentLambda3(this.onAction, this.scope, (byte) 1), composerImpl2);
            ComposeUtils.renderScope(this.scope, this.contentSlot, content, composerImpl2, 384);
        }
        return Unit.INSTANCE;
    }
}
