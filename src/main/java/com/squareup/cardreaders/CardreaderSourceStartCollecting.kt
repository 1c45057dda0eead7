/*
 * Feeds the runner's update flow into a collector made with this source and mode 1.
 */
package com.squareup.cardreaders

import unnamed.CardreaderSource
import unnamed.CardreaderSourceCollector

internal suspend fun CardreaderSource.startCollecting() {
  cardreaderRunner.updates.collect(CardreaderSourceCollector(this, 1))
}
