/*
 * Binds a call adapter to a predicate, so the adapter's success-or-failure await can run later as
 * a suspend call with no arguments.
 */
package com.squareup.server

import unnamed.StandardSuccessOrFailure

/**
 * Runs [StandardResponseDefaultFactory.awaitSuccessOrFailure] with the given
 * "successOrFailure" predicate.
 */
internal class StandardResponseDefaultFactorySuccessOrFailure(
  private val adapter: StandardResponseCallAdapter<*>,
  private val successOrFailure: (Any?) -> Boolean
) {
  suspend operator fun invoke(): StandardSuccessOrFailure<*> {
    // The stored predicate goes through unchanged.
    return adapter.awaitSuccessOrFailure(successOrFailure)
  }
}
