/*
 * Feeds the runner's rendering flow into a collector made with mode 0, suspending until collection
 * ends.
 */
package com.squareup.cardreaders

import unnamed.CardreaderSource
import unnamed.CardreaderSourceCollector

internal suspend fun CardreaderSource.startRendering() {
  cardreaderRunner
      .renderings()
      .collect(CardreaderSourceCollector(this, 0))
}
