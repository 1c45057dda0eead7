package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.stripe.android.link.LinkScreen;
import com.stripe.android.link.ui.FullScreenContentKt;
import com.stripe.android.link.ui.LinkAppBarState;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ContentSheetFunction implements Function2 {
    public final byte kind;
    public final Object primary;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final ContextAwareBase contextAware;
    public final LinkAppBarState appBarState;
    public final Object secondary;
    public final Function1 firstHandler;
    public final Function2 pairHandler;
    public final Function1 secondHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 thirdHandler;
    public final Function0 thirdAction;
    public final Function extraFunction;
    public final LinkScreen screen;
    public final Object extra;

    public ContentSheetFunction(StripeBottomSheetState primary, Function0 onDismiss, Modifier modifier,
            ContextAwareBase contextAware, LinkAppBarState appBarState, StripeBottomSheetState secondary,
            Function1 firstHandler, Function2 pairHandler, Function1 secondHandler, Function0 firstAction,
            Function0 secondAction, Function1 thirdHandler, Function0 thirdAction, Function0 extraFunction,
            LinkScreen screen, ValueSetter extra) {
        this.kind = 0;
        this.primary = primary;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.contextAware = contextAware;
        this.appBarState = appBarState;
        this.secondary = secondary;
        this.firstHandler = firstHandler;
        this.pairHandler = pairHandler;
        this.secondHandler = secondHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdHandler = thirdHandler;
        this.thirdAction = thirdAction;
        this.extraFunction = extraFunction;
        this.screen = screen;
        this.extra = extra;
    }

    public ContentSheetFunction(Modifier modifier, Function3 primary, CoroutineScope secondary,
            Function1 firstHandler, ContextAwareBase contextAware, Function1 secondHandler,
            LinkAppBarState appBarState, Function0 onDismiss, Function0 firstAction, Function0 secondAction,
            Function2 pairHandler, Function1 thirdHandler, Function1 extraFunction, Function1 extra,
            Function0 thirdAction, LinkScreen screen) {
        this.kind = 1;
        this.modifier = modifier;
        this.primary = primary;
        this.secondary = secondary;
        this.firstHandler = firstHandler;
        this.contextAware = contextAware;
        this.secondHandler = secondHandler;
        this.appBarState = appBarState;
        this.onDismiss = onDismiss;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.pairHandler = pairHandler;
        this.thirdHandler = thirdHandler;
        this.extraFunction = extraFunction;
        this.extra = extra;
        this.thirdAction = thirdAction;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                StripeBottomSheetState state = (StripeBottomSheetState) this.primary;
                StripeBottomSheetState state1 = (StripeBottomSheetState) this.secondary;
                Function0 function = (Function0) this.extraFunction;
                ValueSetter setter = (ValueSetter) this.extra;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                return FullScreenContentKt.e(state, this.onDismiss, this.modifier, this.contextAware,
                        this.appBarState, state1, this.firstHandler, this.pairHandler, this.secondHandler,
                        this.firstAction, this.secondAction, this.thirdHandler, this.thirdAction, function,
                        this.screen, setter, composer, changed);
            }
            default: {
                Function3 function = (Function3) this.primary;
                CoroutineScope scope = (CoroutineScope) this.secondary;
                Function1 function1 = (Function1) this.extraFunction;
                Function1 function2 = (Function1) this.extra;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                return LinkContentKt.d(this.modifier, function, scope, this.firstHandler, this.contextAware,
                        this.secondHandler, this.appBarState, this.onDismiss, this.firstAction,
                        this.secondAction, this.pairHandler, this.thirdHandler, function1, function2,
                        this.thirdAction, this.screen, composer, changed);
            }
        }
    }
}
