/*
 * Adapts ComposeFunctionWrapper.onRunningSideEffect to a two-argument Kotlin function: invoke
 * casts its arguments to a String and a Function1, forwards them together with the stored action
 * to the owner, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RegistrationLambda implements Function2 {
    public final byte kind;
    public final ComposeFunctionWrapper owner;
    public final Function2 action;

    public RegistrationLambda(ComposeFunctionWrapper composeFunctionWrapper, Function2 function2, byte b) {
        this.kind = b;
        this.owner = composeFunctionWrapper;
        this.action = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object nameArg, Object callbackArg) {
        // Non-null arguments of any other type throw ClassCastException here, before the owner is
        // called.
        String str = (String) nameArg;
        Function1 function1 = (Function1) callbackArg;
        // Every kind value reaches the same call, so kind does not change what invoke does.
        switch (this.kind) {
            case 0:
                this.owner.onRunningSideEffect(str, function1, this.action);
                return Unit.INSTANCE;
            default:
                this.owner.onRunningSideEffect(str, function1, this.action);
                return Unit.INSTANCE;
        }
    }
}
