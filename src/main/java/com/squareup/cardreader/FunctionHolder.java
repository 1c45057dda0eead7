/*
 * Wraps one untyped Kotlin Function1 callback in a final public field.
 */
package com.squareup.cardreader;

import kotlin.jvm.functions.Function1;

public final class FunctionHolder {
    public final Function1 callback;

    public FunctionHolder(Function1 function1) {
        this.callback = function1;
    }
}
