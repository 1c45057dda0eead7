/*
 * Binds a call adapter to a predicate, so the adapter's received-response await can run later as a
 * suspend call with no arguments.
 */
package com.squareup.server

import unnamed.ApiResult

/**
 * Runs [StandardResponseDefaultFactory.awaitReceivedResponse] with the given
 * "successOrFailure" predicate.
 */
internal class StandardResponseDefaultFactoryReceivedResponse(
  private val adapter: StandardResponseCallAdapter<*>,
  private val successOrFailure: (Any?) -> Boolean
) {
  suspend operator fun invoke(): ApiResult<*> {
    // The stored predicate goes through unchanged.
    return adapter.awaitReceivedResponse(successOrFailure)
  }
}
