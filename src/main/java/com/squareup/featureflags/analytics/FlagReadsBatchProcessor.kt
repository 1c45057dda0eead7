/*
 * Takes a batch of flag reads and returns normally only when the batch is empty. Any element makes
 * it throw.
 */
package com.squareup.featureflags.analytics

import unnamed.ExceptionFactory

public class FlagReadsBatchProcessor(
  private val properties: FeatureFlagAnalyticsEventsProcessor,
) : suspend (List<Any?>) -> Unit {

  public override suspend operator fun invoke(list: List<Any?>) {
    val iterator = list.iterator()
    if (iterator.hasNext()) {
      throw ExceptionFactory.unexpectedElement(iterator)
    }
  }
}
