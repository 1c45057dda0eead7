package com.squareup.server

import unnamed.Notification2

/**
 * Runs [StandardResponseDefaultFactory.awaitSuccessOrFailure] with the given
 * "successOrFailure" predicate.
 */
internal class StandardResponseDefaultFactorySuccessOrFailure(
  private val adapter: StandardResponseDefaultFactory,
  private val successOrFailure: (Any?) -> Boolean
) {
  suspend operator fun invoke(): Notification2 {
    // The stored predicate is passed through unchanged, and the result comes straight from
    // awaitSuccessOrFailure.
    return adapter.awaitSuccessOrFailure(successOrFailure)
  }
}
