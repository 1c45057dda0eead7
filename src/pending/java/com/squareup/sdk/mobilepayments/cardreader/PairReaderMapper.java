package com.squareup.sdk.mobilepayments.cardreader;

import kotlin.jvm.functions.Function1;

import unnamed.ObjectPredicate;
import unnamed.Callback3;

/**
 * One Function1 serves both interfaces. apply goes through invokeSingleMapping and test through
 * invokeBooleanLambda, so replacing it affects both.
 */
public final class PairReaderMapper implements ObjectPredicate, Callback3 {
    public final Function1 $function;

    public PairReaderMapper(Function1 function1) {
        this.$function = function1;
    }

    @Override // unnamed.Callback3
    public Object apply(Object frontend) {
        return RealReaderManager$pairReader$3.invokeSingleMapping(frontend, this.$function);
    }

    @Override // unnamed.ObjectPredicate
    public boolean test(Object core) {
        return RealReaderManager$pairReader$3.invokeBooleanLambda(core, this.$function);
    }
}
