/*
 * Adapts one Kotlin Function1 to both RxJava Function and Predicate, so the same lambda can serve
 * map() or filter().
 */
package com.squareup.sdk.mobilepayments.cardreader;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class PairReaderMapper implements Predicate, Function {
    public final Function1 $function;

    public PairReaderMapper(Function1 function1) {
        this.$function = function1;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object frontend) {
        return this.$function.invoke(frontend);
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object core) {
        // Because of the cast and unboxing, a non-Boolean result throws ClassCastException and a
        // null one throws NullPointerException.
        return (Boolean) this.$function.invoke(core);
    }
}
