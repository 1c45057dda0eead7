package com.squareup.cardreaders

import kotlinx.coroutines.awaitCancellation

/**
 * The reader workflow's logging side effect: it stays active while the workflow renders. When the
 * workflow stops rendering, the last state logged is forgotten, so the first state of a later run is
 * logged as a transition from "<none>" again (StateLoggerOnRendered1 logs only changes). Written from
 * its caller (CardreaderWorkflow's "logging-effect").
 */
internal suspend fun StateLogger.start() {
  try {
    awaitCancellation()
  } finally {
    tag = null
  }
}
