package com.squareup.sdk.mobilepayments.authorization;

import kotlin.jvm.functions.Function1;

import unnamed.Callback3;

/**
 * Adapts a Kotlin Function1 to Callback3.
 */
public final class AccountStatusMapper implements Callback3 {
    public final Function1 $function;

    public AccountStatusMapper(Function1 function1) {
        this.$function = function1;
    }

    @Override // unnamed.Callback3
    public final Object apply(Object obj) {
        return RealMobilePaymentsSdkAuthenticator$populateAccountStatusInfoAndSave$1.invokeWithCredentials(obj, this.$function);
    }
}
