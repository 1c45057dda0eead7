/*
 * Adapts a Kotlin two-argument function to the bi0 interface. apply rejects null arguments with
 * NullPointerException, calls the stored combiner and casts its result to Pair, so any other
 * result throws ClassCastException.
 */
package com.squareup.cdx.payment;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import unnamed.bi0;

public final class PairCombiner implements bi0 {
    public final Function2 combiner;

    public PairCombiner(Function2 combiner) {
        this.combiner = combiner;
    }

    @Override
    public final Object apply(Object value1, Object value2) {
        RealCardreaderPayments$smartReaderSwipes$3 swipesCombiner = RealCardreaderPayments$smartReaderSwipes$3.INSTANCE;

        value1.getClass();
        value2.getClass();

        return (Pair) this.combiner.invoke(value1, value2);
    }
}
