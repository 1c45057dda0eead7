/*
 * Builds one shared, untracked composable lambda once at class initialization from
 * MarketTextFieldLambda's singleton, under the key -1039858504.
 */
package com.squareup.ui.market.components;

public abstract class MarketTextFieldSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda marketTextFieldLambda;

    static {
        MarketTextFieldLambda lambdaMinus1039858504 = MarketTextFieldLambda.INSTANCE;
        marketTextFieldLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1039858504, false, lambdaMinus1039858504);
    }
}
