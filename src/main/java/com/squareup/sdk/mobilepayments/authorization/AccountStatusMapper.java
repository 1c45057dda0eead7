/*
 * Adapts a Kotlin Function1 to the RxJava Function interface, so a Kotlin lambda can be passed to
 * operators such as map().
 */
package com.squareup.sdk.mobilepayments.authorization;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;

public final class AccountStatusMapper implements Function {
    public final Function1 $function;

    public AccountStatusMapper(Function1 function1) {
        this.$function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return this.$function.invoke(obj);
    }
}
