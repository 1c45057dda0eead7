// Stand-in for Stripe Android 21.x's DeferredIntentCallbackRetriever (the deferred intent callback retriever; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.paymentelement.confirmation.intent;

import kotlin.Unit;

public final class DeferredIntentCallbackRetriever {
  private DeferredIntentCallbackRetriever() {}

  public static Object a(DeferredIntentCallbackRetriever p0) {
    return Unit.INSTANCE;
  }

  public static Object c(DeferredIntentCallbackRetriever p0) {
    return Unit.INSTANCE;
  }

  public static void b(DeferredIntentCallbackRetriever p0) {}
}
