/*
 * Holds a single boolean flag that selects whether use_readersdk2 applies.
 */
package com.squareup.sdk.mobilepayments.account.status

data class ReaderSdk(
  val use_readersdk2: Boolean
)
