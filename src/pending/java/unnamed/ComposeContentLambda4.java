/*
 * Composable content function that either renders a scaffold from its stored title, body, action,
 * shape and state parts or skips its group, as the composer decides.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda4 implements Function2 {
    public final byte flags;

    public final Function2 actionContent;
    public final Function3 actionSlot;
    public final Function2 bodyContent;
    public final ShapeSpec shape;
    public final StateSpec state;
    public final Function2 titleContent;
    public final Function3 titleSlot;

    public ComposeContentLambda4(int flags, Function2 titleContent, Function3 titleSlot, Function2 bodyContent, ShapeSpec shape, Function2 actionContent, Function3 actionSlot, StateSpec state) {
        // Only the low eight bits of the int are kept.
        this.flags = (byte) flags;
        this.titleContent = titleContent;
        this.titleSlot = titleSlot;
        this.bodyContent = bodyContent;
        this.shape = shape;
        this.actionContent = actionContent;
        this.actionSlot = actionSlot;
        this.state = state;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        int intArg = (Integer) param2;
        // True unless the two low bits of the second argument are exactly 2, so 2 or 6 give false
        // while 0, 1 or 3 give true; the low bit alone is passed as well.
        boolean shouldCallInvoke = (intArg & 3) != 2;
        int flags = intArg & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, shouldCallInvoke)) {
            // The action slot and state are wrapped together into a callback holder obtained
            // through the composer; render receives this holder, not the raw action slot.
            androidx.compose.runtime.internal.a callbackHolder =
                AppUtils2.rememberCallbackHolder(
                    545329543,
                    new ComposeLambdaWrapper(
                        actionSlot, state, (byte) 16
                    ),
                    composerImpl);

            ScaffoldHelper.render(this.flags, titleContent, titleSlot, callbackHolder, bodyContent, shape, actionContent, composerImpl, 24576);
        } else {
            // When execution is not needed nothing is rendered, and the composer is moved to the
            // end of the group instead.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
