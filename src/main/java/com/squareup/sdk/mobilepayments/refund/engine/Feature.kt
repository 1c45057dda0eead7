package com.squareup.sdk.mobilepayments.refund.engine

/** The refund engine's feature module: names the module it is built from (`DefaultFeature`: "impl"). */
interface Feature {
  fun provideModuleName(): String
}
