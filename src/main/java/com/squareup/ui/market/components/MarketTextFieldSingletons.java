package com.squareup.ui.market.components;

public abstract class MarketTextFieldSingletons {
    public static final androidx.compose.runtime.internal.a marketTextFieldLambda;

    static {
        ComposableSingletons$MarketTextFieldKt$lambda$_1039858504$1 lambdaMinus1039858504 = ComposableSingletons$MarketTextFieldKt$lambda$_1039858504$1.INSTANCE;
        // Created once during class initialization. The key, -1039858504, equals the number in the
        // lambda's class name.
        marketTextFieldLambda = new androidx.compose.runtime.internal.a(false, -1039858504, lambdaMinus1039858504);
    }
}
