package com.squareup.sdk.mobilepayments.refund.engine

import java.util.Locale

/**
 * Properties used to initialize [RefundEngine]
 */
internal data class RefundEngineProperties(
  /**
   * [RefundParameters] of the refunds
   */
  val apiParams: List<RefundParameters>,

  /**
   * Current buyer locale.
   */
  val buyerLocale: Locale,

  /**
   * The additional payload used in refund metadata extraction
   */
  val additionalRequestDetails: Any? = null
)
