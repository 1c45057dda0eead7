/*
 * Holds one one-argument callback; construction throws NullPointerException if it is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder2 {
    public final Function1 callback;

    public CallbackHolder2(Function1 function1) {
        function1.getClass();
        this.callback = function1;
    }
}
